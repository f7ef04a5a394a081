// Stand-in for the obfuscated name of libGDX's OrthographicCamera.
package com.badlogic.gdx.graphics;

public class j extends a_2 {
}
