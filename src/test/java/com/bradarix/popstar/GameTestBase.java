/*
 * Gives tests one headless libGDX application for the whole JVM and a fresh setup per test.
 * setUpGdx starts the backend once, clears the saved preferences and fetches the singletons.
 * headless() then installs recording audio, fixed-size graphics, a GL proxy and an input that
 * keeps the processor. Tests drive the game on their own thread with frames, seconds and tap.
 */
package com.bradarix.popstar;

import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.Audio;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.backends.headless.HeadlessApplication;
import com.badlogic.gdx.backends.headless.HeadlessApplicationConfiguration;
import com.badlogic.gdx.backends.headless.mock.graphics.MockGraphics;
import com.badlogic.gdx.backends.headless.mock.input.MockInput;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Stage;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Proxy;
import java.nio.IntBuffer;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * The game on libGDX's headless backend inside Robolectric, driven on the test thread: a 480x800
 * screen, a GL that accepts every call, and an input that keeps the game's processor.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class GameTestBase {
  protected static final float DELTA = 0.05f;
  /**
   * Static, so the backend is built once and reused by later tests; per-test state is therefore
   * reset in setUpGdx.
   */
  private static TestApp app;

  protected PopStarGame game;
  protected InputProcessor input;
  /** What the game did with its sounds and music, as "file action", e.g. "logo play". */
  protected final List<String> audio = new ArrayList<>();
  /** Ends a music track as if it had played to its end, by file name. */
  protected final Map<String, Runnable> completions = new HashMap<>();

  /** Exposes whether the game asked the backend to exit. */
  protected static class TestApp extends HeadlessApplication {
    TestApp(HeadlessApplicationConfiguration config) {
      // An empty listener: the backend never runs the game, and tests call game.render()
      // themselves.
      super(new ApplicationAdapter() {}, config);
    }

    void awaitStart() throws InterruptedException {
      // With updatesPerSecond -1, the headless main loop is skipped and this thread ends soon
      // after starting, so joining it leaves the test thread as the only one driving the game.
      mainLoopThread.join();
    }

    public boolean exited() {
      // exit() on this backend only posts a runnable that clears running, so posted runnables are
      // run first. running is then set back, so the shared app can report the next exit.
      executeRunnables();
      boolean exited = !running;
      running = true;
      return exited;
    }
  }

  @Before
  public void setUpGdx() throws Exception {
    if (app == null) {
      HeadlessApplicationConfiguration config = new HeadlessApplicationConfiguration();
      config.updatesPerSecond = -1;
      Path dir = Files.createTempDirectory("popstar-prefs");
      // Headless preferences resolve their directory against the user home, so a relative path to
      // a temp directory keeps test data out of the real home.
      config.preferencesDirectory = Paths.get(System.getProperty("user.home")).relativize(dir).toString();
      app = new TestApp(config);
      app.awaitStart();
    }
    headless();
    Gdx.app.getPreferences("pre_popstar").clear();
    Gdx.app.getPreferences("pre_popstar").flush();
    // PrefsManager keeps the first preferences it gets: make them the headless ones.
    PrefsManager.getInstance();
    game = PopStarGame.getInstance();
  }

  /** Points Gdx at the headless backend again (the launcher takes it over). */
  protected void headless() {
    Gdx.app = app;
    Gdx.files = app.getFiles();
    Gdx.audio = (Audio) recorder(Audio.class, null);
    Gdx.graphics = new MockGraphics() {
      @Override
      public int getWidth() {
        return 480;
      }

      @Override
      public int getHeight() {
        return 800;
      }

      @Override
      public float getDeltaTime() {
        return DELTA;
      }
    };
    Gdx.gl = Gdx.gl20 = gl();
    Gdx.gl30 = null;
    Gdx.input = new MockInput() {
      @Override
      public void setInputProcessor(InputProcessor processor) {
        // Storing the processor lets tap() call it directly and lets root() read the game's Stage.
        input = processor;
      }

      @Override
      public InputProcessor getInputProcessor() {
        return input;
      }
    };
  }

  /** Audio whose sounds and music note what is done with them in {@link #audio}. */
  private Object recorder(Class<?> type, String file) {
    // An array, so the handler lambda can change this instance's playing flag.
    boolean[] playing = {false};
    return Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, (proxy, method, args) -> {
      String name = method.getName();
      if (type == Audio.class) {
        // Every Audio call is taken as newMusic or newSound on a file. The returned proxy records
        // under the file's name, so "music/logo.mp3" is recorded as "logo".
        String track = ((FileHandle) args[0]).nameWithoutExtension();
        return recorder(name.equals("newMusic") ? Music.class : Sound.class, track);
      }
      if (name.equals("isPlaying")) return playing[0];
      if (name.equals("setOnCompletionListener")) {
        // Keyed by file name, so a later track with the same name replaces the earlier completion.
        completions.put(file, () -> {
          playing[0] = false;
          ((Music.OnCompletionListener) args[0]).onCompletion((Music) proxy);
        });
      }
      if (name.equals("play") || name.equals("pause") || name.equals("stop")) {
        playing[0] = name.equals("play");
        audio.add(file + " " + name);
      }
      // Other calls return zero, false or null, so void methods and unused getters do nothing.
      return defaultValue(method.getReturnType());
    });
  }

  private static Object defaultValue(Class<?> type) {
    if (type == boolean.class) return false;
    if (type == int.class) return 0;
    if (type == long.class) return 0L;
    if (type == float.class) return 0f;
    return null;
  }

  private static GL20 gl() {
    AtomicInteger ids = new AtomicInteger();
    return (GL20) Proxy.newProxyInstance(GL20.class.getClassLoader(), new Class<?>[] {GL20.class},
        (proxy, method, args) -> {
          switch (method.getName()) {
            case "glCreateShader":
            case "glCreateProgram":
              // Distinct nonzero ids, since 0 is what GL returns on failure.
              return ids.incrementAndGet();
            case "glGetShaderiv":
            case "glGetProgramiv":
              int pname = (Integer) args[1];
              ((IntBuffer) args[2]).put(0, pname == GL20.GL_COMPILE_STATUS || pname == GL20.GL_LINK_STATUS ? 1 : 0);
              return null;
          }
          return defaultValue(method.getReturnType());
        });
  }

  protected boolean exited() {
    return app.exited();
  }

  /** Renders n frames of DELTA seconds. */
  protected void frames(int n) {
    for (int i = 0; i < n; i++) {
      game.render();
    }
  }

  protected void seconds(float s) {
    // Rounded to whole frames: 7 s is 140 frames and 0.5 s is 10.
    frames(Math.round(s / DELTA));
  }

  /** Opens the home screen, stores a game in progress and taps Continue. */
  protected void continueWith(int level, long score, String board) {
    game.create();
    game.saveData.saveLevel(level);
    game.saveData.saveScore(score);
    if (board != null) game.saveData.saveStarGrid(board);
    // With no board, the alive flag is false, so Continue loads level and score without a saved
    // grid.
    game.saveData.saveStarGridAlive(board != null);
    frames(1);
    tap(240, 260);
    seconds(0.5f);
  }

  /** A tap at a point of the 480x800 design, given y up as the stage has it. */
  protected void tap(float x, float y) {
    // Flips y: design row 0 is screen row 799, so tap(65, 60) touches screen point (65, 739).
    int screenY = Math.round(799 - y);
    input.touchDown(Math.round(x), screenY, 0, 0);
    input.touchUp(Math.round(x), screenY, 0, 0);
  }

  protected Group root() {
    return ((Stage) input).getRoot();
  }

  /** The first actor of the type on the current screen, at any depth. */
  protected <T extends Actor> T find(Class<T> type) {
    return find(root(), type);
  }

  private static <T extends Actor> T find(Group group, Class<T> type) {
    // Searches depth-first in child order, so a match inside an earlier group wins over a later
    // sibling; returns null when nothing matches.
    for (Actor actor : group.getChildren()) {
      if (type.isInstance(actor)) return type.cast(actor);
      if (actor instanceof Group) {
        T found = find((Group) actor, type);
        if (found != null) return found;
      }
    }
    return null;
  }
}
