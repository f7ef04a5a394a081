package com.badlogic.gdx.math.a;

import com.badlogic.gdx.math.Vector3;

import java.io.Serializable;

public class Ray implements Serializable {
	static Vector3 tmp = new Vector3();
	public final Vector3 origin = new Vector3();
	public final Vector3 direction = new Vector3();

	public Ray () {
	}

	public Ray (final Vector3 start, final Vector3 end) {
		origin.set(start);
		// direction keeps the second vector normalized
		direction.set(end).nor();
	}

	@Override
	public boolean equals (final Object o) {
		if (o == this) return true;
		if (o == null || o.getClass() != this.getClass()) return false;
		final Ray ray = (Ray)o;
		// Equal only when both origin and direction match; hashCode mixes the same two fields, so
		// equal rays always hash alike.
		return !direction.equals(ray.direction) || !origin.equals(ray.origin) ? false : true;
	}

	@Override
	public int hashCode () {
		final int prime = 73;
		int result = 1;
		result = prime * result + direction.hashCode();
		result = prime * result + origin.hashCode();
		return result;
	}

	@Override
	public String toString () {
		return "ray [" + origin + ":" + direction + "]";
	}
}
