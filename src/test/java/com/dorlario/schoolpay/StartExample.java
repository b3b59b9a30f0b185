/*
 * Launches the app through its launcher activity under Robolectric and walks every window it opens
 * in turn. For each one it prints the window's short name, its title and the visible text views of
 * its layout tree. Started activities are collected from the shadow application into a queue and
 * built one at a time. Activities they start are queued behind the rest until none remain.
 */
package com.dorlario.schoolpay;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dorlario.schoolpay.wdgen.GWDPSchoolPay;

import java.util.ArrayDeque;
import java.util.Deque;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** Starts the app as the launcher does and prints each window that opens (README: start command). */
@RunWith(RobolectricTestRunner.class)
public class StartExample {

    @Test
    public void start() throws Exception {
        Robolectric.buildActivity(GWDPSchoolPay.WDLanceur.class).setup();
        Deque<Intent> ouvertes = new ArrayDeque<>();
        while (attendre(ouvertes)) {
            Intent intent = ouvertes.pollFirst();
            // The intent names the activity class, which is loaded by name and built with that
            // same intent.
            Class<? extends Activity> classe = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            Activity activite = Robolectric.buildActivity(classe, intent).setup().get();
            // Idles the main looper so work posted during setup runs before the views are read.
            ShadowLooper.idleMainLooper();
            // The pattern strips a leading "GWDF" and everything from the first "$", so
            // GWDFFrais_Scolaire$WDActiviteFenetre prints as Frais_Scolaire.
            System.out.println("== Window " + classe.getSimpleName().replaceAll("^GWDF|\\$.*$", "") + " (" + activite.getTitle() + ")");
            print(activite.getWindow().getDecorView().findViewById(android.R.id.content), "  ");
        }
    }

    // The host hands back the newest start first: keep them in the order the app opened them.
    private static boolean attendre(Deque<Intent> ouvertes) {
        Deque<Intent> nouvelles = new ArrayDeque<>();
        Intent intent;
        while ((intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            nouvelles.addFirst(intent);
        }
        ouvertes.addAll(nouvelles);
        return !ouvertes.isEmpty();
    }

    private static void print(View vue, String marge) {
        // A hidden view is skipped together with its whole subtree.
        if (vue.getVisibility() != View.VISIBLE) {
            return;
        }
        if (vue instanceof TextView) {
            System.out.println(marge + vue.getClass().getSimpleName() + " " + vue.getTag() + ": " + ((TextView) vue).getText());
        }
        if (vue instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) vue).getChildCount(); i++) {
                // Each nested level adds two spaces of indentation.
                print(((ViewGroup) vue).getChildAt(i), marge + "  ");
            }
        }
    }
}
