/*
 * Checks both picture exports of the integral card after one scored hole. Each orientation button
 * must start its viewer with a "bp" extra naming a non-empty file, and the viewer built from that
 * intent must end up showing a drawable.
 */
package com.brivavex.golf.round;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.widget.ImageView;

import com.brivavex.golf.AppTest;
import com.brivavex.golf.R;
import com.brivavex.golf.ui.home.balloffice.IntegralCardActivity;
import com.brivavex.golf.ui.home.balloffice.LookScoringActivity;
import com.brivavex.golf.ui.home.balloffice.LookScoringPortraitActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

public class LookScoringTest extends AppTest {

    /** The integral card's landscape and portrait buttons save the scorecard as a picture and show it. */
    @Test
    public void savedScorecardPictureShows() {
        signIn("13900000001");
        int gid = ScorecardTest.virtualRound(2, "老李");
        ScorecardTest.score(gid, 201, 4, 5, 6);
        // Both storage permissions are granted before the card is built, since the buttons below
        // write the picture to a file.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        IntegralCardActivity card = Robolectric.buildActivity(IntegralCardActivity.class,
                ScorecardTest.roundIntent(IntegralCardActivity.class, gid).putExtra("from_type", 1)).setup().get();
        // A non-empty player name means the card's data has loaded, so the saved picture has
        // content.
        waitFor(() -> ScorecardTest.text(card.getWindow().getDecorView(), R.id.tv_name_one).length() > 0);
        card.findViewById(R.id.tvLandscapeScreen).performClick();
        look(shadowOf(card).getNextStartedActivity(), LookScoringActivity.class);
        card.findViewById(R.id.tvPortraitScreen).performClick();
        look(shadowOf(card).getNextStartedActivity(), LookScoringPortraitActivity.class);
    }

    /**
     * Asserts the intent targets the given viewer and that its "bp" path already holds bytes, then
     * builds the viewer and waits for its image.
     */
    static void look(Intent intent, Class<? extends android.app.Activity> screen) {
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        assertEquals(true, new File(intent.getStringExtra("bp")).length() > 0);
        android.app.Activity look = Robolectric.buildActivity(screen, intent).setup().get();
        waitFor(() -> ((ImageView) look.findViewById(R.id.ivScoring)).getDrawable() != null);
    }
}
