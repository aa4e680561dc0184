/*
 * Scope of a stage, where Both counts as team but not as team-only.
 */
package jalmenix.utils;

public enum StageTypes {
	Player, Team, Both;

	public boolean isTeam() {
		return this != Player;
	}

	public boolean isTeamOnly() {
		return this == Team;
	}

}
