/*
 * Keeps one static list of achievements in registration order; getAchievements returns that same
 * list, and an achievement registered twice appears twice.
 */
package ru.branoza.customachievements.api;

import java.util.ArrayList;
import java.util.List;

public class AchievementAPI {

    private static final List<CustomAchievements> achievements = new ArrayList<>();

    public static void registerAchievement(CustomAchievements achievement) {
        achievements.add(achievement);
    }

    public static List<CustomAchievements> getAchievements() {
        return achievements;
    }
}
