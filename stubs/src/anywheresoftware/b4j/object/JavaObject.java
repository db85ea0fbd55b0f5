// Stand-in for the JavaObject library: calls the wrapped object's methods by reflection.
package anywheresoftware.b4j.object;

import anywheresoftware.b4a.AbsObjectWrapper;

import java.lang.reflect.Method;

public class JavaObject extends AbsObjectWrapper<Object> {
	public Object RunMethod(String method, Object[] params) throws Exception {
		for (Method m : getObject().getClass().getMethods()) {
			Class<?>[] types = m.getParameterTypes();
			boolean fits = m.getName().equals(method) && types.length == params.length;
			for (int i = 0; fits && i < types.length; i++)
				fits = types[i].isPrimitive() || params[i] == null || types[i].isInstance(params[i]);
			if (fits)
				return m.invoke(getObject(), params);
		}
		throw new NoSuchMethodException(method);
	}
}
