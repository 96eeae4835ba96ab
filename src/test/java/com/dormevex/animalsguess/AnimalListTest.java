/*
 * Checks AnimalList's two jobs. Every shuffle holds the same 23 distinct names, and after a reset
 * the iterator yields the latest shuffle in order, then throws NoSuchElementException.
 */
package com.dormevex.animalsguess;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;

import org.junit.Test;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.Set;

public class AnimalListTest {

    @Test
    public void everyShuffleHoldsThe23NamesOnceEach() {
        AnimalList list = new AnimalList();
        // A set drops duplicates, so a size of 23 shows 23 distinct names.
        Set<String> first = new HashSet<>(list.shuffleAnimals());
        assertEquals(23, first.size());
        for (int i = 0; i < 5; i++) {
            List<String> shuffled = list.shuffleAnimals();
            assertEquals(23, shuffled.size());
            // Comparing as sets lets the order change between shuffles while the members stay the
            // same.
            assertEquals(first, new HashSet<>(shuffled));
        }
    }

    @Test
    public void iteratorWalksTheShuffleAndThenReportsNoMore() {
        AnimalList list = new AnimalList();
        List<String> shuffled = new ArrayList<>(list.shuffleAnimals());
        // The walk is expected to start at the front of the latest shuffle once reset.
        list.resetIterator();
        List<String> walked = new ArrayList<>();
        while (list.hasMoreAnimals()) {
            walked.add(list.nextAnimal());
        }
        assertEquals(shuffled, walked);
        assertFalse(list.hasMoreAnimals());
        assertThrows(NoSuchElementException.class, list::nextAnimal);
    }
}
