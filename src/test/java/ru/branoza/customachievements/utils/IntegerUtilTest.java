/*
 * Each case's number is parsed from its own expected text; the cases cover 1, 3, 5, the 11 to 14
 * exception, 21, 22 and 111.
 */
package ru.branoza.customachievements.utils;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class IntegerUtilTest {

    @Test
    public void choosesTheRussianPluralForm() {
        for (String expected : "1 алмаз,3 алмаза,5 алмазов,11 алмазов,12 алмазов,21 алмаз,22 алмаза,111 алмазов".split(",")) {
            int n = Integer.parseInt(expected.split(" ")[0]);
            assertEquals(expected, IntegerUtil.formatting(n, "алмаз", "алмаза", "алмазов"));
        }
    }
}
