/*
 * Robolectric test checking that the package's launch intent targets MainActivity. It also checks
 * that, once set up, the activity takes the app name as its title and resolves colorPrimary
 * through the app theme.
 */
package lanrerex.scrumsoft.pl;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Context;
import android.util.TypedValue;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
  @Test
  public void launcherStartsMainActivityUnderTheAppTheme() {
    Context context = RuntimeEnvironment.getApplication();
    // getLaunchIntentForPackage returns null when no launcher activity is declared, so the chained
    // call throws instead of failing the assertion.
    assertEquals(MainActivity.class.getName(), context.getPackageManager()
        .getLaunchIntentForPackage(context.getPackageName()).getComponent().getClassName());
    Activity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    assertEquals(context.getString(R.string.app_name), activity.getTitle().toString());
    TypedValue value = new TypedValue();
    activity.getTheme().resolveAttribute(android.R.attr.colorPrimary, value, true);
    // With resolveRefs true, the theme reference is followed, so resourceId names the color
    // resource behind the attribute.
    assertEquals(R.color.colorPrimary, value.resourceId);
  }
}
