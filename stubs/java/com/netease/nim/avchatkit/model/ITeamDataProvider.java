// Stand-in for the NetEase IM avchatkit demo module (com.netease.nim.avchatkit): no IM service here, calls report it unavailable.
package com.netease.nim.avchatkit.model;

public interface ITeamDataProvider {
    String getDisplayNameWithoutMe(String teamId, String account);

    String getTeamMemberDisplayName(String teamId, String account);
}
