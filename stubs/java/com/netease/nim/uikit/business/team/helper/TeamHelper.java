// Stand-in for the NetEase IM uikit demo module (com.netease.nim.uikit): no IM service here.
package com.netease.nim.uikit.business.team.helper;

// Team nicknames come from the IM service; without it an account shows as itself.
public class TeamHelper {
    public static String getDisplayNameWithoutMe(String teamId, String account) {
        return account;
    }

    public static String getTeamMemberDisplayName(String teamId, String account) {
        return account;
    }
}
