/*
 * Walks every nested class of R by reflection and checks that each field's id maps back to the
 * same type and entry name. It then loads each resource by its kind, so a broken entry fails the
 * test.
 */
package lanrerex.scrumsoft.pl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.res.Resources;
import java.io.InputStream;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RTest {
  @Test
  public void everyIdResolvesToItsResourceAndLoads() throws Exception {
    Resources res = RuntimeEnvironment.getApplication().getResources();
    for (Class<?> type : R.class.getDeclaredClasses()) {
      for (Field field : type.getDeclaredFields()) {
        // Static fields are read with a null receiver; a field that is not an int throws
        // IllegalArgumentException here.
        int id = field.getInt(null);
        String name = type.getSimpleName() + "/" + field.getName();
        // Dots in entry names become underscores before comparing, so entry style/A.B must sit in
        // field style/A_B.
        assertEquals(name, res.getResourceTypeName(id) + "/" + res.getResourceEntryName(id).replace('.', '_'));
        // Kinds not listed here get only the name check above.
        switch (type.getSimpleName()) {
          case "color": res.getColor(id, null); break;
          case "string": assertNotNull(name, res.getString(id)); break;
          case "integer": res.getInteger(id); break;
          case "drawable": case "mipmap": assertNotNull(name, res.getDrawable(id, null)); break;
          // Reading one byte proves the stream opens; try-with-resources closes it.
          case "raw": try (InputStream in = res.openRawResource(id)) { in.read(); } break;
          case "style": res.newTheme().applyStyle(id, true); break;
        }
      }
    }
  }
}
