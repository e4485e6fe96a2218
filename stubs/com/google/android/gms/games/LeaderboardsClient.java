// Stand-in for the Play Games leaderboard client: hands back the leaderboard screen's Intent.
package com.google.android.gms.games;

import android.content.Intent;

public final class LeaderboardsClient {
	public static Intent getLeaderboardIntent(String leaderboardId) {
		return new Intent("com.google.android.gms.games.VIEW_LEADERBOARD").putExtra("com.google.android.gms.games.LEADERBOARD_ID", leaderboardId);
	}
}
