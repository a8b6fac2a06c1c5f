package ru.branoza.customachievements.utils;

public class IntegerUtil {

    /**
     * The number with the Russian plural form: 1 алмаз, 3 алмаза, 5 алмазов, 11 алмазов.
     */
    public static String formatting(int n, String one, String few, String many) {
        int lastTwo = n % 100;
        int last = n % 10;
        if (lastTwo >= 11 && lastTwo <= 14) {
            return n + " " + many;
        }
        if (last == 1) {
            return n + " " + one;
        }
        return n + " " + (last >= 2 && last <= 4 ? few : many);
    }
}
