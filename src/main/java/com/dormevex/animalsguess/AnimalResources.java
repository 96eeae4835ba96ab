/*
 * Maps an animal's English name, given as an exact, case-sensitive string such as "Cow", to
 * Android resource IDs and display text for an animal game. The four lookups are: a picture from
 * the drawables, an animal sound from the raw resources, a recording of the spoken name in one of
 * several languages, and the written name in Hebrew, Russian or French. Every method is static and
 * reads no shared state, so callers may use them in any order and from any thread. The
 * language-aware methods first turn the animal into an integer index and then turn that index into
 * the result, so within one language branch the two switches must agree. Unknown names give 0 from
 * the resource lookups, and null from getTranslatedName when one of the three translated languages
 * is chosen.
 */
package com.dormevex.animalsguess;

/**
 * Utility class with no fields, only lookup tables written as switch statements. All four methods
 * are keyed on the same 23 English animal names, so adding an animal means adding a case to every
 * table, including each language branch.
 */
public class AnimalResources {

    /**
     * Returns the drawable resource ID for the named animal's picture. A string switch compares
     * with equals, so matching is exact: "Cow" gives R.drawable.cow_tv, while "cow" or " Cow"
     * reach the default and give 0. A null animal throws NullPointerException at the switch,
     * because Java hashes the switched string before comparing. Android never assigns 0 as a
     * resource ID, so callers should treat a 0 result as "no picture" and not pass it on to image
     * loading.
     */
    public static int getImageResource(String animal) {
        // Starts at 0 so the method returns a defined value on every path; the default branch
        // below assigns the same 0, so the start value and the fallback agree.
        int imageResource = 0;

        // Each case ends in break. Without it control would fall through, and the last assignment
        // reached would win: a missing break after "Cow" would return the pig picture for a cow.
        switch (animal) {
            case "Cow":
                imageResource = R.drawable.cow_tv;
                break;
            case "Pig":
                imageResource = R.drawable.pig_tv;
                break;
            case "Rooster":
                imageResource = R.drawable.rooster_tv;
                break;
            case "Bee":
                imageResource = R.drawable.bee_tv;
                break;
            case "Cat":
                imageResource = R.drawable.cat_tv;
                break;
            case "Dog":
                imageResource = R.drawable.dog_tv;
                break;
            case "Donkey":
                imageResource = R.drawable.donkey_tv;
                break;
            case "Bear":
                imageResource = R.drawable.bear_tv;
                break;
            case "Sheep":
                imageResource = R.drawable.sheep_tv;
                break;
            case "Snake":
                imageResource = R.drawable.snake_tv;
                break;
            case "Peacock":
                imageResource = R.drawable.peacock_tv;
                break;
            case "Owl":
                imageResource = R.drawable.owl_tv;
                break;
            case "Mouse":
                imageResource = R.drawable.mouse_tv;
                break;
            case "Monkey":
                imageResource = R.drawable.monkey_tv;
                break;
            case "Hippopotamus":
                imageResource = R.drawable.hippopotamus_tv;
                break;
            case "Horse":
                imageResource = R.drawable.horse_tv;
                break;
            case "Elephant":
                imageResource = R.drawable.elephant_tv;
                break;
            case "Lion":
                imageResource = R.drawable.lion_tv;
                break;
            case "Frog":
                imageResource = R.drawable.frog_tv;
                break;
            case "Duck":
                imageResource = R.drawable.duck_tv;
                break;
            case "Pigeon":
                imageResource = R.drawable.pigeon_tv;
                break;
            case "Eagle":
                imageResource = R.drawable.eagle_tv;
                break;
            case "Wolf":
                imageResource = R.drawable.wolf_tv;
                break;
            // Reached for any name not listed above, including names that differ from a listed one
            // only in letter case or surrounding spaces.
            default:
                imageResource = 0;
        }

        return imageResource;
    }

    /**
     * Returns the raw resource ID of the animal's sound for the same 23 names as getImageResource.
     * The cases are listed in a different order, which does not matter for a switch. There is no
     * default branch, so an unknown or differently cased name leaves sound at 0. A null name
     * throws NullPointerException, just as in getImageResource.
     */
    public static int getSoundResource(String animal) {
        // This initial value is the whole fallback: it is the result whenever no case below
        // matches.
        int sound = 0;

        // Uses the same names as getImageResource. A name present in one table but missing from
        // the other would give a picture with no sound or a sound with no picture, so both tables
        // need to change together.
        switch (animal) {
            case "Cow":
                sound = R.raw.sound_cow;
                break;
            case "Pig":
                sound = R.raw.sound_pig;
                break;
            case "Rooster":
                sound = R.raw.sound_rooster;
                break;
            case "Donkey":
                sound = R.raw.sound_donkey;
                break;
            case "Dog":
                sound = R.raw.sound_dog;
                break;
            case "Cat":
                sound = R.raw.sound_cat;
                break;
            case "Elephant":
                sound = R.raw.sound_elephant;
                break;
            case "Lion":
                sound = R.raw.sound_lion;
                break;
            case "Duck":
                sound = R.raw.sound_duck;
                break;
            case "Frog":
                sound = R.raw.sound_frog;
                break;
            case "Bear":
                sound = R.raw.sound_bear;
                break;
            case "Sheep":
                sound = R.raw.sound_sheep;
                break;
            case "Snake":
                sound = R.raw.sound_snake;
                break;
            case "Bee":
                sound = R.raw.sound_bee;
                break;
            case "Peacock":
                sound = R.raw.sound_peacock;
                break;
            case "Horse":
                sound = R.raw.sound_horse;
                break;
            case "Monkey":
                sound = R.raw.sound_monkey;
                break;
            case "Mouse":
                sound = R.raw.sound_mouse;
                break;
            case "Owl":
                sound = R.raw.sound_owl;
                break;
            case "Pigeon":
                sound = R.raw.sound_pigeon;
                break;
            case "Eagle":
                sound = R.raw.sound_eagle;
                break;
            case "Wolf":
                sound = R.raw.sound_wolf;
                break;
            case "Hippopotamus":
                sound = R.raw.sound_hippopotamus;
                break;

        }

        // A result of 0 means no sound is registered for the given name, and callers must check
        // for it before trying to load or play the resource.
        return sound;
    }

    /**
     * Returns the raw resource ID of a recording of the animal's name spoken in the given
     * language. The language is compared with equals against "hebrew", "french" and "russian",
     * exactly and case-sensitively, so "Hebrew" or "fr" take the final else branch and get the
     * English recording. Because equals is called on the language, a null language throws
     * NullPointerException before the animal is looked at. Each branch runs two switches: the
     * first turns the animal name into an index from 0 to 22, and the second turns that index into
     * the language's resource ID.
     */
    public static int getLanguageSoundResource(String animal, String language) {
        // Stays 0 when the animal is unknown, because the index then remains -1 and no case of the
        // second switch in that branch matches.
        int sound = 0;

        // Declared without a value and set to -1 at the start of every branch. Java's
        // definite-assignment rule needs that before each second switch reads it, so a new branch
        // that skipped the reset would not compile.
        int index;

        // Only these exact lowercase strings select a localized set of recordings. Anything else,
        // including "English" with a capital letter, reaches the final else.
        if (language.equals("hebrew"))
        {
            // -1 is the "not found" marker. It lies outside 0 to 22, so an unmatched animal skips
            // every case of the resource switch below.
            index = -1;

            // In the Hebrew, French and English branches this numbering follows the English names
            // alphabetically: Bear is 0, Bee 1, Cat 2, Cow 3, and so on up to Wolf at 22. The
            // numbering is repeated in each of those three branches, so a new animal needs the
            // same index in all of them and a matching case in each resource switch.
            switch (animal)
            {
                case "Cow":
                    index = 3;
                    break;
                case "Pig":
                    index = 17;
                    break;
                case "Rooster":
                    index = 19;
                    break;
                case "Donkey":
                    index = 5;
                    break;
                case "Dog":
                    index = 4;
                    break;
                case "Cat":
                    index = 2;
                    break;
                case "Elephant":
                    index = 8;
                    break;
                case "Lion":
                    index = 12;
                    break;
                case "Duck":
                    index = 6;
                    break;
                case "Frog":
                    index = 9;
                    break;
                case "Bear":
                    index = 0;
                    break;
                case "Sheep":
                    index = 20;
                    break;
                case "Snake":
                    index = 21;
                    break;
                case "Bee":
                    index = 1;
                    break;
                case "Peacock":
                    index = 16;
                    break;
                case "Horse":
                    index = 11;
                    break;
                case "Monkey":
                    index = 13;
                    break;
                case "Mouse":
                    index = 14;
                    break;
                case "Owl":
                    index = 15;
                    break;
                case "Pigeon":
                    index = 18;
                    break;
                case "Eagle":
                    index = 7;
                    break;
                case "Wolf":
                    index = 22;
                    break;
                case "Hippopotamus":
                    index = 10;
                    break;
            }

            // Example: "Cow" was given index 3 above, and case 3 here selects R.raw.heb_cow;
            // "Wolf" gives 22 and selects R.raw.heb_wolf. An index with no case here, which can
            // only be -1, leaves sound at 0.
            switch (index)
            {
                case 0:
                    sound = R.raw.heb_bear;
                    break;
                case 1:
                    sound = R.raw.heb_bee;
                    break;
                case 2:
                    sound = R.raw.heb_cat;
                    break;
                case 3:
                    sound = R.raw.heb_cow;
                    break;
                case 4:
                    sound = R.raw.heb_dog;
                    break;
                case 5:
                    sound = R.raw.heb_donkey;
                    break;
                case 6:
                    sound = R.raw.heb_duck;
                    break;
                case 7:
                    sound = R.raw.heb_eagle;
                    break;
                case 8:
                    sound = R.raw.heb_elephant;
                    break;
                case 9:
                    sound = R.raw.heb_frog;
                    break;
                case 10:
                    sound = R.raw.heb_hippopotamus;
                    break;
                case 11:
                    sound = R.raw.heb_horse;
                    break;
                case 12:
                    sound = R.raw.heb_lion;
                    break;
                case 13:
                    sound = R.raw.heb_monkey;
                    break;
                case 14:
                    sound = R.raw.heb_mouse;
                    break;
                case 15:
                    sound = R.raw.heb_owl;
                    break;
                case 16:
                    sound = R.raw.heb_peacock;
                    break;
                case 17:
                    sound = R.raw.heb_pig;
                    break;
                case 18:
                    sound = R.raw.heb_pigeon;
                    break;
                case 19:
                    sound = R.raw.heb_rooster;
                    break;
                case 20:
                    sound = R.raw.heb_sheep;
                    break;
                case 21:
                    sound = R.raw.heb_snake;
                    break;
                case 22:
                    sound = R.raw.heb_wolf;
                    break;


            }
        }
        else if (language.equals("french"))
        {
            // Reset to -1 for the same reason as in the Hebrew branch; each branch runs its own
            // complete lookup.
            index = -1;

            // Uses the same animal-to-index numbering as the Hebrew branch, so index 3 still means
            // Cow and index 22 still means Wolf.
            switch (animal)
            {
                case "Cow":
                    index = 3;
                    break;
                case "Pig":
                    index = 17;
                    break;
                case "Rooster":
                    index = 19;
                    break;
                case "Donkey":
                    index = 5;
                    break;
                case "Dog":
                    index = 4;
                    break;
                case "Cat":
                    index = 2;
                    break;
                case "Elephant":
                    index = 8;
                    break;
                case "Lion":
                    index = 12;
                    break;
                case "Duck":
                    index = 6;
                    break;
                case "Frog":
                    index = 9;
                    break;
                case "Bear":
                    index = 0;
                    break;
                case "Sheep":
                    index = 20;
                    break;
                case "Snake":
                    index = 21;
                    break;
                case "Bee":
                    index = 1;
                    break;
                case "Peacock":
                    index = 16;
                    break;
                case "Horse":
                    index = 11;
                    break;
                case "Monkey":
                    index = 13;
                    break;
                case "Mouse":
                    index = 14;
                    break;
                case "Owl":
                    index = 15;
                    break;
                case "Pigeon":
                    index = 18;
                    break;
                case "Eagle":
                    index = 7;
                    break;
                case "Wolf":
                    index = 22;
                    break;
                case "Hippopotamus":
                    index = 10;
                    break;
            }

            // Example: "Peacock" is given 16 above and selects R.raw.fr_peacock here. The cases
            // match the Hebrew resource switch one for one, differing only in the resource prefix.
            switch (index)
            {
                case 0:
                    sound = R.raw.fr_bear;
                    break;
                case 1:
                    sound = R.raw.fr_bee;
                    break;
                case 2:
                    sound = R.raw.fr_cat;
                    break;
                case 3:
                    sound = R.raw.fr_cow;
                    break;
                case 4:
                    sound = R.raw.fr_dog;
                    break;
                case 5:
                    sound = R.raw.fr_donkey;
                    break;
                case 6:
                    sound = R.raw.fr_duck;
                    break;
                case 7:
                    sound = R.raw.fr_eagle;
                    break;
                case 8:
                    sound = R.raw.fr_elephant;
                    break;
                case 9:
                    sound = R.raw.fr_frog;
                    break;
                case 10:
                    sound = R.raw.fr_hippopotamus;
                    break;
                case 11:
                    sound = R.raw.fr_horse;
                    break;
                case 12:
                    sound = R.raw.fr_lion;
                    break;
                case 13:
                    sound = R.raw.fr_monkey;
                    break;
                case 14:
                    sound = R.raw.fr_mouse;
                    break;
                case 15:
                    sound = R.raw.fr_owl;
                    break;
                case 16:
                    sound = R.raw.fr_peacock;
                    break;
                case 17:
                    sound = R.raw.fr_pig;
                    break;
                case 18:
                    sound = R.raw.fr_pigeon;
                    break;
                case 19:
                    sound = R.raw.fr_rooster;
                    break;
                case 20:
                    sound = R.raw.fr_sheep;
                    break;
                case 21:
                    sound = R.raw.fr_snake;
                    break;
                case 22:
                    sound = R.raw.fr_wolf;
                    break;


            }
        }
        else if (language.equals("russian"))
        {
            // -1 again marks an animal that the next switch must not match.
            index = -1;

            // The Russian branch uses its own numbering, not the alphabetical one above: Dog is 0,
            // Cow 1, Rooster 2 and Bear 3, and the rest follow alphabetically by English name from
            // Bee at 4 to Wolf at 22. This numbering is the same as the one in getTranslatedName,
            // not the one in the other sound branches, so an index from one branch must not be
            // reused in another.
            switch (animal)
            {
                case "Cow":
                    index = 1;
                    break;
                case "Pig":
                    index = 18;
                    break;
                case "Rooster":
                    index = 2;
                    break;
                case "Donkey":
                    index = 6;
                    break;
                case "Dog":
                    index = 0;
                    break;
                case "Cat":
                    index = 5;
                    break;
                case "Elephant":
                    index = 9;
                    break;
                case "Lion":
                    index = 13;
                    break;
                case "Duck":
                    index = 7;
                    break;
                case "Frog":
                    index = 10;
                    break;
                case "Bear":
                    index = 3;
                    break;
                case "Sheep":
                    index = 20;
                    break;
                case "Snake":
                    index = 21;
                    break;
                case "Bee":
                    index = 4;
                    break;
                case "Peacock":
                    index = 17;
                    break;
                case "Horse":
                    index = 12;
                    break;
                case "Monkey":
                    index = 14;
                    break;
                case "Mouse":
                    index = 15;
                    break;
                case "Owl":
                    index = 16;
                    break;
                case "Pigeon":
                    index = 19;
                    break;
                case "Eagle":
                    index = 8;
                    break;
                case "Wolf":
                    index = 22;
                    break;
                case "Hippopotamus":
                    index = 11;
                    break;
            }

            // Example: "Cow" is given 1 above and selects R.raw.rus_cow here, while in the Hebrew
            // branch Cow is 3; "Dog" is given 0 and selects R.raw.rus_dog. If this numbering
            // changes, both switches in this branch must change together.
            switch (index)
            {
                case 0:
                    sound = R.raw.rus_dog;
                    break;
                case 1:
                    sound = R.raw.rus_cow;
                    break;
                case 2:
                    sound = R.raw.rus_rooster;
                    break;
                case 3:
                    sound = R.raw.rus_bear;
                    break;
                case 4:
                    sound = R.raw.rus_bee;
                    break;
                case 5:
                    sound = R.raw.rus_cat;
                    break;
                case 6:
                    sound = R.raw.rus_donkey;
                    break;
                case 7:
                    sound = R.raw.rus_duck;
                    break;
                case 8:
                    sound = R.raw.rus_eagle;
                    break;
                case 9:
                    sound = R.raw.rus_elephant;
                    break;
                case 10:
                    sound = R.raw.rus_frog;
                    break;
                case 11:
                    sound = R.raw.rus_hippotamus;
                    break;
                case 12:
                    sound = R.raw.rus_horse;
                    break;
                case 13:
                    sound = R.raw.rus_lion;
                    break;
                case 14:
                    sound = R.raw.rus_monkey;
                    break;
                case 15:
                    sound = R.raw.rus_mouse;
                    break;
                case 16:
                    sound = R.raw.rus_owl;
                    break;
                case 17:
                    sound = R.raw.rus_peacock;
                    break;
                case 18:
                    sound = R.raw.rus_pig;
                    break;
                case 19:
                    sound = R.raw.rus_pigeon;
                    break;
                case 20:
                    sound = R.raw.rus_sheep;
                    break;
                case 21:
                    sound = R.raw.rus_snake;
                    break;
                case 22:
                    sound = R.raw.rus_wolf;
                    break;


            }
        }
        else
        {
            // Any other language falls back to the English recordings
            index = -1;

            // Uses the same alphabetical numbering as the Hebrew and French branches. It serves
            // every language string other than the three named ones.
            switch (animal)
            {
                case "Cow":
                    index = 3;
                    break;
                case "Pig":
                    index = 17;
                    break;
                case "Rooster":
                    index = 19;
                    break;
                case "Donkey":
                    index = 5;
                    break;
                case "Dog":
                    index = 4;
                    break;
                case "Cat":
                    index = 2;
                    break;
                case "Elephant":
                    index = 8;
                    break;
                case "Lion":
                    index = 12;
                    break;
                case "Duck":
                    index = 6;
                    break;
                case "Frog":
                    index = 9;
                    break;
                case "Bear":
                    index = 0;
                    break;
                case "Sheep":
                    index = 20;
                    break;
                case "Snake":
                    index = 21;
                    break;
                case "Bee":
                    index = 1;
                    break;
                case "Peacock":
                    index = 16;
                    break;
                case "Horse":
                    index = 11;
                    break;
                case "Monkey":
                    index = 13;
                    break;
                case "Mouse":
                    index = 14;
                    break;
                case "Owl":
                    index = 15;
                    break;
                case "Pigeon":
                    index = 18;
                    break;
                case "Eagle":
                    index = 7;
                    break;
                case "Wolf":
                    index = 22;
                    break;
                case "Hippopotamus":
                    index = 10;
                    break;
            }

            // Example: "Bee" is given index 1 and selects R.raw.eng_bee. An unlisted animal such
            // as "Zebra" keeps -1, so the method returns 0 even in this fallback branch.
            switch (index)
            {
                case 0:
                    sound = R.raw.eng_bear;
                    break;
                case 1:
                    sound = R.raw.eng_bee;
                    break;
                case 2:
                    sound = R.raw.eng_cat;
                    break;
                case 3:
                    sound = R.raw.eng_cow;
                    break;
                case 4:
                    sound = R.raw.eng_dog;
                    break;
                case 5:
                    sound = R.raw.eng_donkey;
                    break;
                case 6:
                    sound = R.raw.eng_duck;
                    break;
                case 7:
                    sound = R.raw.eng_eagle;
                    break;
                case 8:
                    sound = R.raw.eng_elephant;
                    break;
                case 9:
                    sound = R.raw.eng_frog;
                    break;
                case 10:
                    sound = R.raw.eng_hippopotamus;
                    break;
                case 11:
                    sound = R.raw.eng_horse;
                    break;
                case 12:
                    sound = R.raw.eng_lion;
                    break;
                case 13:
                    sound = R.raw.eng_monkey;
                    break;
                case 14:
                    sound = R.raw.eng_mouse;
                    break;
                case 15:
                    sound = R.raw.eng_owl;
                    break;
                case 16:
                    sound = R.raw.eng_peacock;
                    break;
                case 17:
                    sound = R.raw.eng_pig;
                    break;
                case 18:
                    sound = R.raw.eng_pigeon;
                    break;
                case 19:
                    sound = R.raw.eng_rooster;
                    break;
                case 20:
                    sound = R.raw.eng_sheep;
                    break;
                case 21:
                    sound = R.raw.eng_snake;
                    break;
                case 22:
                    sound = R.raw.eng_wolf;
                    break;
            }
        }

        // Single return for all four branches: either a resource ID from the chosen language's
        // recordings or 0 for an unknown animal.
        return sound;
    }

    /**
     * Returns the animal's display name in Hebrew, Russian or French, or the name unchanged for
     * any other language string. Like getLanguageSoundResource, it maps the name to an index and
     * then the index to a string literal. Here all three translated languages share the numbering
     * of the Russian sound branch, with Dog at 0 and Cow at 1. A null language throws
     * NullPointerException at the first equals. A null animal throws only inside a translated
     * branch; for any other language it is returned as is, because the animal is never switched on
     * there.
     */
    public static String getTranslatedName(String animal, String language)
    {
        // Languages without a translation table keep the given name
        String result = animal;

        // Declared once with -1 as the "not found" value. Unlike getLanguageSoundResource it is
        // not reset per branch, which is enough because only one branch runs per call.
        int index = -1;
        // The chain has no final else: for any other language neither switch runs, the index stays
        // -1 unused, and result keeps the name that was passed in.
        if (language.equals("hebrew"))
        {
            // Maps the English name to the shared translation index. The same mapping is repeated
            // for Russian and French below, and all three must stay identical so that each index
            // names the same animal in every language.
            switch (animal)
            {
                case "Cow":
                    index = 1;
                    break;
                case "Pig":
                    index = 18;
                    break;
                case "Rooster":
                    index = 2;
                    break;
                case "Donkey":
                    index = 6;
                    break;
                case "Dog":
                    index = 0;
                    break;
                case "Cat":
                    index = 5;
                    break;
                case "Elephant":
                    index = 9;
                    break;
                case "Lion":
                    index = 13;
                    break;
                case "Duck":
                    index = 7;
                    break;
                case "Frog":
                    index = 10;
                    break;
                case "Bear":
                    index = 3;
                    break;
                case "Sheep":
                    index = 20;
                    break;
                case "Snake":
                    index = 21;
                    break;
                case "Bee":
                    index = 4;
                    break;
                case "Peacock":
                    index = 17;
                    break;
                case "Horse":
                    index = 12;
                    break;
                case "Monkey":
                    index = 14;
                    break;
                case "Mouse":
                    index = 15;
                    break;
                case "Owl":
                    index = 16;
                    break;
                case "Pigeon":
                    index = 19;
                    break;
                case "Eagle":
                    index = 8;
                    break;
                case "Wolf":
                    index = 22;
                    break;
                case "Hippopotamus":
                    index = 11;
                    break;
            }

            // Example: "Cat" is given index 5 above, which selects the Hebrew word at case 5. The
            // result depends only on the index, not on the order in which the animal cases are
            // written above.
            switch (index)
            {
                case 0:
                    result = "כלב";
                    break;
                case 1:
                    result = "פרה";
                    break;
                case 2:
                    result = "תרנגול";
                    break;
                case 3:
                    result = "דוב";
                    break;
                case 4:
                    result = "דבורה";
                    break;
                case 5:
                    result = "חתול";
                    break;
                case 6:
                    result = "חמור";
                    break;
                case 7:
                    result = "ברווז";
                    break;
                case 8:
                    result = "נשר";
                    break;
                case 9:
                    result = "פיל";
                    break;
                case 10:
                    result = "צפרדע";
                    break;
                case 11:
                    result = "היפופוטם";
                    break;
                case 12:
                    result = "סוס";
                    break;
                case 13:
                    result = "אריה";
                    break;
                case 14:
                    result = "קוף";
                    break;
                case 15:
                    result = "עכבר";
                    break;
                case 16:
                    result = "ינשוף";
                    break;
                case 17:
                    result = "טווס";
                    break;
                case 18:
                    result = "חזיר";
                    break;
                case 19:
                    result = "יונה";
                    break;
                case 20:
                    result = "כבשה";
                    break;
                case 21:
                    result = "נחש";
                    break;
                case 22:
                    result = "זאב";
                    break;
                // Since indices 0 to 22 all have cases, this branch runs only for -1, meaning an
                // unlisted or differently cased animal. It replaces the preset English name with
                // null, so for the three translated languages an unknown animal returns null,
                // while other languages return the input unchanged. Callers that display the
                // result must handle null.
                default:
                    result = null;
                    break;
            }
        }
        else if (language.equals("russian"))
        {
            // Same animal-to-index mapping as the Hebrew branch, so for example Donkey is 6 and
            // Hippopotamus is 11 here too.
            switch (animal)
            {
                case "Cow":
                    index = 1;
                    break;
                case "Pig":
                    index = 18;
                    break;
                case "Rooster":
                    index = 2;
                    break;
                case "Donkey":
                    index = 6;
                    break;
                case "Dog":
                    index = 0;
                    break;
                case "Cat":
                    index = 5;
                    break;
                case "Elephant":
                    index = 9;
                    break;
                case "Lion":
                    index = 13;
                    break;
                case "Duck":
                    index = 7;
                    break;
                case "Frog":
                    index = 10;
                    break;
                case "Bear":
                    index = 3;
                    break;
                case "Sheep":
                    index = 20;
                    break;
                case "Snake":
                    index = 21;
                    break;
                case "Bee":
                    index = 4;
                    break;
                case "Peacock":
                    index = 17;
                    break;
                case "Horse":
                    index = 12;
                    break;
                case "Monkey":
                    index = 14;
                    break;
                case "Mouse":
                    index = 15;
                    break;
                case "Owl":
                    index = 16;
                    break;
                case "Pigeon":
                    index = 19;
                    break;
                case "Eagle":
                    index = 8;
                    break;
                case "Wolf":
                    index = 22;
                    break;
                case "Hippopotamus":
                    index = 11;
                    break;
            }

            // Example: "Donkey" is given 6 above and returns "Ослик" here; "Wolf" is given 22 and
            // returns "Волк". The case order matches the Hebrew table, so an index means the same
            // animal in both.
            switch (index)
            {
                case 0:
                    result = "Собака";
                    break;
                case 1:
                    result = "Корова";
                    break;
                case 2:
                    result = "Петух";
                    break;
                case 3:
                    result = "Медведь";
                    break;
                case 4:
                    result = "Пчела";
                    break;
                case 5:
                    result = "Кот";
                    break;
                case 6:
                    result = "Ослик";
                    break;
                case 7:
                    result = "Утка";
                    break;
                case 8:
                    result = "Орел";
                    break;
                case 9:
                    result = "Слон";
                    break;
                case 10:
                    result = "Лягушка";
                    break;
                case 11:
                    result = "Бегемот";
                    break;
                case 12:
                    result = "Конь";
                    break;
                case 13:
                    result = "Лев";
                    break;
                case 14:
                    result = "Обезьяна";
                    break;
                case 15:
                    result = "Мышь";
                    break;
                case 16:
                    result = "Сова";
                    break;
                case 17:
                    result = "Павлин";
                    break;
                case 18:
                    result = "Свинка";
                    break;
                case 19:
                    result = "Голубь";
                    break;
                case 20:
                    result = "Овца";
                    break;
                case 21:
                    result = "Змея";
                    break;
                case 22:
                    result = "Волк";
                    break;
                // As in the Hebrew branch, an unmatched animal gives null rather than keeping the
                // English name.
                default:
                    result = null;
                    break;
            }
        }
        else if(language.equals("french"))
        {
            // Third copy of the same mapping, from Dog at 0 to Wolf at 22; it must change together
            // with the Hebrew and Russian copies.
            switch (animal)
            {
                case "Cow":
                    index = 1;
                    break;
                case "Pig":
                    index = 18;
                    break;
                case "Rooster":
                    index = 2;
                    break;
                case "Donkey":
                    index = 6;
                    break;
                case "Dog":
                    index = 0;
                    break;
                case "Cat":
                    index = 5;
                    break;
                case "Elephant":
                    index = 9;
                    break;
                case "Lion":
                    index = 13;
                    break;
                case "Duck":
                    index = 7;
                    break;
                case "Frog":
                    index = 10;
                    break;
                case "Bear":
                    index = 3;
                    break;
                case "Sheep":
                    index = 20;
                    break;
                case "Snake":
                    index = 21;
                    break;
                case "Bee":
                    index = 4;
                    break;
                case "Peacock":
                    index = 17;
                    break;
                case "Horse":
                    index = 12;
                    break;
                case "Monkey":
                    index = 14;
                    break;
                case "Mouse":
                    index = 15;
                    break;
                case "Owl":
                    index = 16;
                    break;
                case "Pigeon":
                    index = 19;
                    break;
                case "Eagle":
                    index = 8;
                    break;
                case "Wolf":
                    index = 22;
                    break;
                case "Hippopotamus":
                    index = 11;
                    break;
            }

            // Example: "Cat" is given 5 and returns "Chat"; "Hippopotamus" is given 11 and returns
            // "Hippopotame". The accented French literals, like the Hebrew and Russian ones,
            // depend on the source being compiled with an encoding that can represent them, such
            // as UTF-8.
            switch (index)
            {
                case 0:
                    result = "Chien";
                    break;
                case 1:
                    result = "Vache";
                    break;
                case 2:
                    result = "Coq";
                    break;
                case 3:
                    result = "Ours";
                    break;
                case 4:
                    result = "Abeille";
                    break;
                case 5:
                    result = "Chat";
                    break;
                case 6:
                    result = "Âne";
                    break;
                case 7:
                    result = "Canard";
                    break;
                case 8:
                    result = "Aigle";
                    break;
                case 9:
                    result = "Éléphant";
                    break;
                case 10:
                    result = "Grenouille";
                    break;
                case 11:
                    result = "Hippopotame";
                    break;
                case 12:
                    result = "Cheval";
                    break;
                case 13:
                    result = "Lion";
                    break;
                case 14:
                    result = "Singe";
                    break;
                case 15:
                    result = "Souris";
                    break;
                case 16:
                    result = "Hibou";
                    break;
                case 17:
                    result = "Paon";
                    break;
                case 18:
                    result = "Cochon";
                    break;
                case 19:
                    result = "Pigeon";
                    break;
                case 20:
                    result = "Mouton";
                    break;
                case 21:
                    result = "Serpent";
                    break;
                case 22:
                    result = "Loup";
                    break;
                // Gives the same null result for unknown animals as the Hebrew and Russian
                // branches.
                default:
                    result = null;
                    break;
            }
        }
        // Holds one of three things: the input name for an untranslated language, a translated
        // literal for a known animal, or null for an unknown animal in a translated language.
        return result;
    }
}
