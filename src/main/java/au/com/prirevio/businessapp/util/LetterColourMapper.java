/*
 * Turns the first character of a name into a colour from a fixed palette, chosen by the letter's
 * place in the alphabet, with one extra colour for anything else.
 */
package au.com.prirevio.businessapp.util;

import android.content.Context;
import android.graphics.Color;

/**
 * Picks the background colour of a customer's initials from the first letter of the name, so the
 * same letter always gets the same colour, whatever its case.
 */
public class LetterColourMapper {

    /**
     * There are eight colours for 26 letters, so several letters share a colour.
     */
    private static final int[] COLOURS = {
            Color.parseColor("#1ABC9C"),
            Color.parseColor("#3498DB"),
            Color.parseColor("#9B59B6"),
            Color.parseColor("#E67E22"),
            Color.parseColor("#E74C3C"),
            Color.parseColor("#2ECC71"),
            Color.parseColor("#F1C40F"),
            Color.parseColor("#34495E"),
    };

    /**
     * Used for anything that does not start with a letter A to Z.
     */
    private static final int DEFAULT_COLOUR = Color.parseColor("#95A5A6");

    public int mapLetterToColour(Context context, String letter) {
        if (letter == null || letter.isEmpty()) {
            return DEFAULT_COLOUR;
        }
        char first = Character.toUpperCase(letter.charAt(0));
        // Digits, punctuation and accented letters all fall outside A to Z here.
        if (first < 'A' || first > 'Z') {
            return DEFAULT_COLOUR;
        }
        // The letter's offset wraps around the palette: "j" becomes J, offset 9, and 9 % 8 picks
        // index 1, the same colour as B.
        return COLOURS[(first - 'A') % COLOURS.length];
    }
}
