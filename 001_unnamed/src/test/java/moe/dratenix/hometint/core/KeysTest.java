package moe.dratenix.hometint.core;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class KeysTest {
  @Test
  public void bridgeAuthorityDependsOnLauncher() {
    assertEquals("com.android.launcher.settings", Keys.bridgeAuthority("com.android.launcher"));
    assertEquals("com.android.launcher3.grid_control", Keys.bridgeAuthority("com.android.launcher3"));
  }
}
