// Stand-in for the obfuscated name of EventBus: hands on to the default bus.
package org.greenrobot.eventbus;

public class c {
  private static final c instance = new c();

  public static c a() {
    return instance;
  }

  public void c(Object event) {
    EventBus.getDefault().post(event);
  }
}
