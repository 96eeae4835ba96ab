/*
 * Runs under Robolectric so that returned resource ids can be turned back into file names. Then it
 * checks AnimalResources for every animal AnimalList knows, and what it returns for names,
 * spellings and languages outside its tables.
 */
package com.dormevex.animalsguess;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.res.Resources;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Locale;

/** The lookup tables: each animal's own picture, sounds and names, and what falls outside them. */
@RunWith(RobolectricTestRunner.class)
public class AnimalResourcesTest {

    /**
     * Robolectric's application resources, which resolve the R ids that AnimalResources returns.
     */
    private final Resources resources = RuntimeEnvironment.getApplication().getResources();

    /**
     * Gives the resource's file name without extension, e.g. the picture id for Cow gives
     * "cow_tv". An id of 0 would throw here, which is why the zero cases below are compared as
     * numbers.
     */
    private String entry(int id) {
        return resources.getResourceEntryName(id);
    }

    @Test
    public void everyAnimalsPictureSoundAndSpokenNamesAreItsOwn() {
        // Each pair is the language name the lookups take and the prefix its voice files carry.
        String[][] languages = {{"hebrew", "heb"}, {"russian", "rus"}, {"french", "fr"}, {"english", "eng"}};
        for (String animal : new AnimalList().shuffleAnimals()) {
            // Locale.ROOT keeps the lowering independent of the default locale, which other tests
            // change.
            String lower = animal.toLowerCase(Locale.ROOT);
            assertEquals(lower + "_tv", entry(AnimalResources.getImageResource(animal)));
            assertEquals("sound_" + lower, entry(AnimalResources.getSoundResource(animal)));
            for (String[] language : languages) {
                // One file breaks the pattern: the Russian hippopotamus voice is expected as
                // rus_hippotamus, so the expected name is bent to match.
                String expected = (language[1] + "_" + lower).replace("rus_hippopotamus", "rus_hippotamus");
                assertEquals(expected, entry(AnimalResources.getLanguageSoundResource(animal, language[0])));
            }
        }
    }

    @Test
    public void shownNamesFollowTheirLanguage() {
        assertEquals("כלב", AnimalResources.getTranslatedName("Dog", "hebrew"));
        assertEquals("פרה", AnimalResources.getTranslatedName("Cow", "hebrew"));
        assertEquals("זאב", AnimalResources.getTranslatedName("Wolf", "hebrew"));
        assertEquals("Петух", AnimalResources.getTranslatedName("Rooster", "russian"));
        assertEquals("Медведь", AnimalResources.getTranslatedName("Bear", "russian"));
        assertEquals("Свинка", AnimalResources.getTranslatedName("Pig", "russian"));
        assertEquals("Hippopotame", AnimalResources.getTranslatedName("Hippopotamus", "french"));
        assertEquals("Abeille", AnimalResources.getTranslatedName("Bee", "french"));
        assertEquals("Serpent", AnimalResources.getTranslatedName("Snake", "french"));
        // English needs no table: the name comes back as given.
        assertEquals("Cow", AnimalResources.getTranslatedName("Cow", "english"));
    }

    @Test
    public void unknownAnimalsGiveNothingAndOtherLanguagesGetEnglish() {
        // Animal names match case exactly, so "cow" finds nothing and gives 0, the id of no
        // resource.
        assertEquals(0, AnimalResources.getImageResource("cow"));
        assertEquals(0, AnimalResources.getSoundResource("Unicorn"));
        for (String language : new String[] {"hebrew", "russian", "french", "english"}) {
            assertEquals(0, AnimalResources.getLanguageSoundResource("cow", language));
        }
        for (String language : new String[] {"hebrew", "russian", "french"}) {
            assertNull(AnimalResources.getTranslatedName("cow", language));
        }
        // For English even an unknown animal returns unchanged, while the other three languages
        // give null.
        assertEquals("Unicorn", AnimalResources.getTranslatedName("Unicorn", "english"));

        // Language names are matched case exactly too. "Hebrew" and an unlisted language both fall
        // back to the English voice and name.
        assertEquals("eng_cow", entry(AnimalResources.getLanguageSoundResource("Cow", "Hebrew")));
        assertEquals("eng_owl", entry(AnimalResources.getLanguageSoundResource("Owl", "spanish")));
        assertEquals("Cow", AnimalResources.getTranslatedName("Cow", "Russian"));
    }
}
