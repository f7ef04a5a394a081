/*
 * Checks SaveData's storage through the real preferences file. Values must not be stored as plain
 * digits, must read back through a new getInstance and must read 0 when damaged. Values written
 * with LegacyCipher must still load.
 */
package com.bradarix.popstar;

import static org.junit.Assert.*;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.bradarix.popstar.crypto.CipherUtil;
import com.bradarix.popstar.crypto.LegacyCipher;

import org.junit.Test;

public class SaveDataTest extends GameTestBase {
  @Test
  public void levelAndScoresAreStoredEncryptedAndReadBack() {
    game.soundManager = SoundManager.create();
    SaveData data = SaveData.getInstance();
    data.saveLevel(7);
    data.saveScore(1234);
    data.saveBestScore(56789);

    Preferences prefs = Gdx.app.getPreferences("pre_popstar");
    assertFalse(prefs.getString("Score").contains("1234"));
    assertFalse(prefs.getString("BestScore").contains("56789"));
    SaveData again = SaveData.getInstance();
    assertEquals(7, again.loadLevel());
    assertEquals(1234, again.loadScore());
    assertEquals(56789, again.loadBestScore());
  }

  @Test
  public void anUnreadableValueReadsZero() throws Exception {
    game.soundManager = SoundManager.create();
    SaveData data = SaveData.getInstance();
    data.saveScore(1234);
    Preferences prefs = Gdx.app.getPreferences("pre_popstar");
    String stored = prefs.getString("Score");
    char last = stored.charAt(stored.length() - 3);
    // Swaps one Base64 character inside the trailing tag or MAC and keeps the last two, so the
    // text still decodes but no longer verifies.
    prefs.putString("Score", stored.substring(0, stored.length() - 3) + (last == 'A' ? 'B' : 'A') + stored.substring(stored.length() - 2));
    // Not cipher text at all, which must also read 0 rather than throw.
    prefs.putString("Level", "not a cipher text");

    assertEquals(0, data.loadScore());
    assertEquals(0, data.loadLevel());
  }

  @Test
  public void valuesSavedWithTheLegacyCipherBeforeAnUpgradeReadBack() throws Exception {
    game.soundManager = SoundManager.create();
    Preferences prefs = Gdx.app.getPreferences("pre_popstar");
    // Written with LegacyCipher under this key string, as before an upgrade; SaveData must still
    // read these values.
    prefs.putString("Level", LegacyCipher.encrypt("YOUR_CIPHER_KEY", "3"));
    prefs.putString("Score", LegacyCipher.encrypt("YOUR_CIPHER_KEY", "2100"));
    prefs.putString("BestScore", LegacyCipher.encrypt("YOUR_CIPHER_KEY", "500"));

    SaveData data = SaveData.getInstance();
    assertEquals(3, data.loadLevel());
    assertEquals(2100, data.loadScore());
    assertEquals(500, data.loadBestScore());
  }

  @Test
  public void legacyCipherRoundTripsAndRefusesOtherText() throws Exception {
    String sealed = LegacyCipher.encrypt("key", "4500");
    assertNotEquals("4500", sealed);
    assertEquals("4500", LegacyCipher.decrypt("key", sealed));
    // A different key gives a different HMAC key, so the MAC check throws.
    assertThrows(Exception.class, () -> LegacyCipher.decrypt("other key", sealed));
    // GCM output is refused too, because its last 32 bytes are not a MAC of the rest.
    assertThrows(Exception.class, () -> LegacyCipher.decrypt("key", CipherUtil.encrypt("key", "4500")));
  }
}
