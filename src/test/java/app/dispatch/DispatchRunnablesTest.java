/*
 * Tests of ActionRunnable and MultiTaskRunnable in app.dispatch. Query holders pass their
 * statement and arguments to their callback. A suggested-events capture records the short texts of
 * non-password views. An install ping goes out once per application id and leaves a value in the
 * "ping" prefs.
 */
package app.dispatch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.content.Context;
import android.text.InputType;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mirivik.counting.MainActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DispatchRunnablesTest {

    @Test
    public void theQueryCallbackHoldersHandTheirStatementOn() {
        List<Object> calls = new ArrayList<>();
        RequestHolder request = new RequestHolder();
        // Joins the SQL with the list's text, so "SELECT 1" with [a] becomes "SELECT 1[a]".
        request.callback = (sql, args) -> calls.add(sql + args);
        request.name = "SELECT 1";
        request.items = List.of("a");
        new ActionRunnable(request, 0).run();
        CallbackHolder holder = new CallbackHolder();
        holder.callback = request.callback;
        new MultiTaskRunnable(holder, "DELETE", List.of(2), 0).run();

        assertEquals(List.of("SELECT 1[a]", "DELETE[2]"), calls);
    }

    @Test
    public void suggestedEventsCaptureTheShortTextsOfNonPasswordViews() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        LinearLayout root = new LinearLayout(activity);
        // The empty, 301-character and password texts are the cases expected to be left out, so
        // only "Buy" should remain.
        String[] texts = {"Buy", "", "x".repeat(301), "secret"};
        for (String text : texts) {
            TextView view = new TextView(activity);
            view.setText(text);
            root.addView(view);
        }
        ((TextView) root.getChildAt(3)).setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        activity.setContentView(root);
        // Cleared so that entries left by setup or other tests do not count.
        s5.f_2.w.captured.clear();

        new ActionRunnable(new s5.e_2(activity), 4).run();
        // The activity's own title is captured as well; removing it leaves only the view texts to
        // compare.
        s5.f_2.w.captured.remove("MainActivity:" + activity.getTitle());

        assertEquals(List.of("MainActivity:Buy"), s5.f_2.w.captured);
    }

    @Test
    public void theInstallPingIsSentOncePerApplicationId() {
        Context context = RuntimeEnvironment.getApplication();
        q5.c_2.a.sent.clear();

        new MultiTaskRunnable(context, "ping", "app1", 5).run();
        // A second run with the same id must not send again.
        new MultiTaskRunnable(context, "ping", "app1", 5).run();

        assertEquals(List.of("MOBILE_APP_INSTALL:app1"), q5.c_2.a.sent);
        // A non-zero value under app1pingForOnDevice shows that the ping was recorded in prefs.
        assertNotEquals(0L, context.getSharedPreferences("ping", 0).getLong("app1pingForOnDevice", 0L));
    }
}
