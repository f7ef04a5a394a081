// Stand-in for Google Play services' LeaderboardsClient (sign-in stand-in): each leaderboard keeps its best submitted
// score in memory.
package com.google.android.gms.games;

import android.content.Intent;

import com.google.android.gms.tasks.Task;

import java.util.HashMap;
import java.util.Map;

public class LeaderboardsClient {
  private static final Map<String, Long> bestScores = new HashMap<>();

  public void submitScore(String leaderboardId, long score) {
    // Keeps the best score in memory; Play services uploads it.
    bestScores.merge(leaderboardId, score, Math::max);
  }

  public Task<Intent> getAllLeaderboardsIntent() {
    return Task.succeeded(new Intent("com.google.android.gms.games.VIEW_LEADERBOARDS"));
  }
}
