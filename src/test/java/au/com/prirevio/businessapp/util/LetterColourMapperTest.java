/*
 * Checks LetterColourMapper.mapLetterToColour against the Robolectric application context. A
 * letter gets one colour in either case, and different letters can get different colours. A digit,
 * a NUL character and an empty string all share one default colour that differs from A's.
 */
package au.com.prirevio.businessapp.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.app.Application;
import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LetterColourMapperTest {

    private final LetterColourMapper mapper = new LetterColourMapper();
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void aLetterGetsTheSameColourWhateverItsCase() {
        assertEquals(mapper.mapLetterToColour(context, "j"), mapper.mapLetterToColour(context, "J"));
        assertNotEquals(mapper.mapLetterToColour(context, "A"), mapper.mapLetterToColour(context, "B"));
    }

    @Test
    public void namesNotStartingWithALetterShareTheDefaultColour() {
        int digit = mapper.mapLetterToColour(context, "7");
        assertEquals(digit, mapper.mapLetterToColour(context, "\0"));
        // An empty string must not throw; it gets the same colour as the other non-letter inputs.
        assertEquals(digit, mapper.mapLetterToColour(context, ""));
        assertNotEquals(digit, mapper.mapLetterToColour(context, "A"));
    }
}
