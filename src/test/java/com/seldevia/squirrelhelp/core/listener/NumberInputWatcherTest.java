/*
 * Checks NumberInputWatcher's price, coin, maximum-value and length rules on sample strings.
 */
package com.seldevia.squirrelhelp.core.listener;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The amount rules that the publish (price) and withdraw (coin) screens check input with. */
@RunWith(RobolectricTestRunner.class)
public class NumberInputWatcherTest {
    /**
     * JUnit makes a new instance for each test method, so each test gets its own watcher.
     */
    private final NumberInputWatcher watcher = new NumberInputWatcher();

    @Test
    public void priceTakesUpToEightDigitsAndTwoDecimalsWithoutLeadingZeroOrDot() {
        assertTrue(watcher.isPriceRight("0.5"));
        assertTrue(watcher.isPriceRight("12345678.99"));
        assertFalse(watcher.isPriceRight("05"));
        assertFalse(watcher.isPriceRight(".5"));
        assertFalse(watcher.isPriceRight("1.234"));
        // Nine integer digits go one past the price limit.
        assertFalse(watcher.isPriceRight("123456789"));
    }

    @Test
    public void coinTakesUpToTenDigitsAndOneDecimal() {
        // Ten integer digits and one decimal is the largest coin value accepted.
        assertTrue(watcher.isCoinNumber("9999999999.9"));
        assertFalse(watcher.isCoinNumber("1.25"));
        assertFalse(watcher.isCoinNumber(".5"));
        assertFalse(watcher.isCoinNumber("12345678901"));
    }

    @Test
    public void maxNumAndLengthLimits() {
        assertTrue(watcher.isOverMaxNum("501", "500"));
        assertFalse(watcher.isOverMaxNum("500", "500"));
        // An empty maximum is never exceeded.
        assertFalse(watcher.isOverMaxNum("501", ""));
        assertTrue(watcher.isOverLength("abcd", 3));
        // A null text is not over any length.
        assertFalse(watcher.isOverLength(null, 3));
    }
}
