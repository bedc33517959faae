// Stand-in for the support library's AppCompatActivity, which no registry here serves:
// MainActivity only calls Activity's own members.
package android.support.v7.app;

/**
 * Empty here; the real class extends FragmentActivity.
 */
public class AppCompatActivity extends android.app.Activity {
}
