// Stand-in for B4A's JavaObject library (not served): calls a method of an object by name, by
// reflection.
package anywheresoftware.b4j.object;

import java.lang.reflect.Method;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

public class JavaObject extends AbsObjectWrapper<Object> {
	/** Wraps the activity that currently shows the module of ba. */
	public JavaObject InitializeContext(BA ba) {
		setObject(ba.current().activity);
		return this;
	}

	public Object RunMethod(String name, Object[] args) throws Exception {
		Object[] a = args == null ? new Object[0] : args;
		for (Method m : getObject().getClass().getMethods())
			if (m.getName().equals(name) && m.getParameterTypes().length == a.length)
				return m.invoke(getObject(), a);
		throw new NoSuchMethodException(name);
	}
}
