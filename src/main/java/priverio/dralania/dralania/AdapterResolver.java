/*
 * Picks a Gson TypeAdapter for a value. It first asks Gson for the adapter of the value's runtime
 * class, then falls back to the declared type's adapter when the runtime one is not custom but the
 * declared one is. getRuntimeType decides when the runtime class replaces the declared type, and
 * isCustomAdapter decides which adapters count as custom. The two getAdapter overloads differ only
 * in taking a TypeToken or a Class.
 */
package priverio.dralania.dralania;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.internal.bind.ReflectiveTypeAdapterFactory;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.util.Map;

public final class AdapterResolver {

	private static TypeAdapter getAdapter(Gson gson, TypeToken type, Object object) {
		Type javaType = type.getType();
		Type runtimeClass = getRuntimeType(javaType, object);
		TypeAdapter adapter = gson.getAdapter(TypeToken.get(runtimeClass));

		// Example: the declared type is Animal, which has a registered custom adapter, and the
		// value is a Dog that has only Gson's reflective adapter, so the Animal adapter wins; when
		// both types are the same object, the second lookup is skipped.
		if (javaType != runtimeClass && !isCustomAdapter(adapter)) {
			TypeAdapter defaultAdapter = gson.getAdapter(type);
			if (isCustomAdapter(defaultAdapter)) {
				adapter = defaultAdapter;
			}
		}

		return adapter;
	}
	
	private static TypeAdapter getAdapter(Gson gson, Class javaType, Object object) {
		Type runtimeClass = getRuntimeType(javaType, object);
		TypeAdapter adapter = gson.getAdapter(TypeToken.get(runtimeClass));
		
		if (javaType != runtimeClass && !isCustomAdapter(adapter)) {
            final TypeAdapter defaultAdapter = gson.getAdapter(javaType);
            if (isCustomAdapter(defaultAdapter)) {
                adapter = defaultAdapter;
            }
        }
		
		return adapter;
	}
	
	private static Type getRuntimeType(Type fieldType, Object value) {
        // Declared types other than a Class or a type variable, such as List<String>, are kept as
        // they are, and so is any type when value is null.
        if (value != null && (fieldType == Object.class || fieldType instanceof TypeVariable<?> || fieldType instanceof Class<?>)) {
            return value.getClass();
        } else {
            return fieldType;
        }
    }
	
	private static void printAdapters(String name, Map<TypeToken<?>, TypeAdapter<?>> adapters) {
		System.out.println(name);
		for (Map.Entry<TypeToken<?>, TypeAdapter<?>> entry : adapters.entrySet()) {
			System.out.println("    " + entry.getKey() + " -> " + entry.getValue());
		}
	}
	
	/**
	 * Any adapter that is neither marked PouchOpenended nor Gson's reflective adapter counts as
	 * custom.
	 */
	private static boolean isCustomAdapter(TypeAdapter adapter) {
        return !(adapter instanceof PouchOpenended || adapter instanceof ReflectiveTypeAdapterFactory.Adapter);
    }
}
