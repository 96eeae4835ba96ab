/*
 * Holds the animal names and hands them out one at a time. shuffleAnimals builds a freshly ordered
 * list, resetIterator starts a cursor over that list, and nextAnimal and hasMoreAnimals walk the
 * cursor. They must be called in that order, because only resetIterator creates the iterator.
 */
package com.dormevex.animalsguess;

import java.util.ArrayList;
import java.util.Collections;
import java.util.ListIterator;

public class AnimalList {
	
	private ArrayList<String> animals;
    ListIterator<String> iterator;

	/**
	 * Each call builds a new list of the 23 names, puts it in random order and returns that same
	 * list object.
	 */
	public ArrayList<String> shuffleAnimals() {
		this.animals = new ArrayList<String>();
		
		this.animals.add("Bear");
		this.animals.add("Bee");
        this.animals.add("Cat");
        this.animals.add("Cow");
        this.animals.add("Dog");
        this.animals.add("Donkey");
        this.animals.add("Duck");
        this.animals.add("Eagle");
        this.animals.add("Elephant");
        this.animals.add("Frog");
        this.animals.add("Hippopotamus");
        this.animals.add("Horse");
        this.animals.add("Lion");
        this.animals.add("Monkey");
        this.animals.add("Mouse");
        this.animals.add("Owl");
        this.animals.add("Peacock");
        this.animals.add("Pig");
        this.animals.add("Pigeon");
        this.animals.add("Rooster");
        this.animals.add("Sheep");
        this.animals.add("Snake");
        this.animals.add("Wolf");

		Collections.shuffle(this.animals);
		return this.animals;
	}


	/**
	 * Check hasMoreAnimals first, because ListIterator.next throws NoSuchElementException once the
	 * list is used up.
	 */
	public String nextAnimal() {
        return iterator.next();
	}

    public boolean hasMoreAnimals() {
        return iterator.hasNext();
    }

    public void resetIterator() {
        iterator = this.animals.listIterator();
    }
	
	@Override
	public String toString() {
		return "AnimalList{" +
				"animalList=" + this.animals +
				'}';
	}
	
}
