// Stand-in for the obfuscated name of libGDX's Gdx: each static field reads the live Gdx value on every call.
package com.badlogic.gdx;

import com.badlogic.gdx.files.FileHandle;

public class f {
  public static final AppForwarder a = new AppForwarder();
  public static final GraphicsForwarder b = new GraphicsForwarder();
  public static final AudioForwarder c = new AudioForwarder();
  public static final InputForwarder d_3 = new InputForwarder();
  public static final FilesForwarder e_3 = new FilesForwarder();
  public static final GlForwarder g_3 = new GlForwarder();

  public static final class AppForwarder {
    public m a(String name) {
      return new m(Gdx.app.getPreferences(name));
    }
  }

  public static final class GraphicsForwarder {
    public int b() {
      return Gdx.graphics.getWidth();
    }

    public int c() {
      return Gdx.graphics.getHeight();
    }

    public float f() {
      return Gdx.graphics.getDeltaTime();
    }
  }

  public static final class AudioForwarder {
    public com.badlogic.gdx.b.b a(FileHandle file) {
      return new com.badlogic.gdx.b.b(Gdx.audio.newSound(file));
    }

    public com.badlogic.gdx.b.a_2 b(FileHandle file) {
      return new com.badlogic.gdx.b.a_2(Gdx.audio.newMusic(file));
    }
  }

  public static final class InputForwarder {
    public void a(InputProcessor processor) {
      Gdx.input.setInputProcessor(processor);
    }
  }

  public static final class FilesForwarder {
    public FileHandle b(String path) {
      return Gdx.files.internal(path);
    }
  }

  public static final class GlForwarder {
    public void glClearColor(float red, float green, float blue, float alpha) {
      Gdx.gl.glClearColor(red, green, blue, alpha);
    }

    public void glClear(int mask) {
      Gdx.gl.glClear(mask);
    }
  }
}
