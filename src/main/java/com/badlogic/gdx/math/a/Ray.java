package com.badlogic.gdx.math.a;

import com.badlogic.gdx.math.j;

import java.io.Serializable;

public class Ray implements Serializable {
	static j tmp = new j();
	public final j a = new j();
	public final j b = new j();

	public Ray () {
	}

	public Ray (final j start, final j end) {
		a.a(start);
		// b keeps the second vector normalized
		b.a(end).b();
	}

	@Override
	public boolean equals (final Object o) {
		if (o == this) return true;
		if (o == null || o.getClass() != this.getClass()) return false;
		final Ray ray = (Ray)o;
		// Equal only when both a and b match; hashCode mixes the same two fields, so equal rays
		// always hash alike.
		return !b.equals(ray.b) || !a.equals(ray.a) ? false : true;
	}

	@Override
	public int hashCode () {
		final int prime = 73;
		int result = 1;
		result = prime * result + b.hashCode();
		result = prime * result + a.hashCode();
		return result;
	}

	@Override
	public String toString () {
		return "ray [" + a + ":" + b + "]";
	}
}
