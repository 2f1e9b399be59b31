/*
 * Holds one untyped object: a new empty Stack by default, or the given Context.
 */
package app.ui;

import android.content.Context;

import java.util.Stack;

public final class StackHolder {

	public Object obj;

	public StackHolder() {
		obj = new Stack<>();
	}

	public StackHolder(Context context) {
		obj = context;
	}

}
