package com.seldalor.lecture.seasoning;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Member;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

public final class Reflector {
    private Method method;
    private Object target;
    private Constructor constructor;
    private Class<?> clazz;
    private Field field;


    /**
     * Builds a Reflector for target's runtime class and binds that object as the receiver.
     */
    private static Reflector wrap(Object target) {
        Reflector reflector = of(target.getClass());
        reflector.target = target;
        return reflector;
    }

    /**
     * Finds the named field and opens it for access, replacing any earlier field. A failed lookup
     * becomes a RuntimeException.
     */
    private Reflector field(String name) {
        try {
            this.field = findField(name);
            field.setAccessible(true);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        return this;
    }

    private <R> R get() {
        return readField(target);
    }

    /**
     * findConstructor must run first. The args are passed in order to the stored constructor.
     */
    private <R> R newInstance(Object... args) {
        if (constructor == null)
            throw new NullPointerException("Constructor was null!");
        try {
            return (R) constructor.newInstance(args);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    // Public methods first, then declared methods up the class hierarchy
    private Method findMethod(String name, Class<?>... paramTypes) throws NoSuchMethodException {
        try {
            // getMethod finds public methods, including inherited ones. The fallback adds
            // non-public methods, nearest class first.
            return clazz.getMethod(name, paramTypes);
        } catch (NoSuchMethodException e) {
            for (Class<?> cl = clazz; cl != null; cl = cl.getSuperclass()) {
                try {
                    return cl.getDeclaredMethod(name, paramTypes);
                } catch (NoSuchMethodException ignored) {
                }
            }
            // If no class declares the method, the exception from getMethod is rethrown.
            throw e;
        }
    }

    /**
     * field must already be set. A null caller is allowed only for a static field.
     */
    private <R> R readField(Object caller) {
        checkMember(caller, field);
        try {
            return (R) field.get(caller);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    // Public fields first, then declared fields up the class hierarchy
    private Field findField(String name) throws NoSuchFieldException {
        try {
            // getField finds public fields, including inherited ones. The loop then tries declared
            // fields from clazz upward.
            return clazz.getField(name);
        } catch (NoSuchFieldException e) {
            for (Class<?> cl = clazz; cl != null; cl = cl.getSuperclass()) {
                try {
                    return cl.getDeclaredField(name);
                } catch (NoSuchFieldException ignored) {
                }
            }
            throw e;
        }
    }


    private Reflector clearTarget() {
        this.target = null;
        return this;
    }


    private static Reflector of(Class<?> clazz) {
        Reflector reflector = new Reflector();
        reflector.clazz = clazz;
        return reflector;
    }

    /**
     * Stores value in the current field on caller and returns this for chaining.
     */
    private Reflector writeField(Object caller, Object value) {
        checkMember(caller, field);
        try {
            field.set(caller, value);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        return this;
    }


    /**
     * A missing class is rethrown wrapped in RuntimeException.
     */
    public static Reflector forName(String className) {
        try {
            return of(Class.forName(className));
        } catch (ClassNotFoundException e) {
            throw new RuntimeException(e);
        }
    }


    /**
     * Only constructors declared on clazz itself are found. The one found is opened for access and
     * stored for newInstance.
     */
    private Reflector findConstructor(Class<?>... parameterTypes) {
        try {
            constructor = clazz.getDeclaredConstructor(parameterTypes);
            constructor.setAccessible(true);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        return this;
    }

    private <R> R invokeMethod(Object caller, Object... args) {
        checkMember(caller, method);
        try {
            // An exception thrown by the called method arrives inside InvocationTargetException
            // and is wrapped again in RuntimeException.
            return (R) method.invoke(caller, args);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    private static void checkMember(Object caller, Member member) {
        if (member == null) {
            throw new NullPointerException("member is null");
        }
        // A static member may be used with a null caller, so forName(name).method(m).invoke()
        // works with no target.
        if (caller == null && !Modifier.isStatic(member.getModifiers())) {
            throw new NullPointerException("Need a caller!");
        }
    }

    private Reflector set(Object value) {
        return writeField(target, value);
    }

    /**
     * The receiver must be an instance of the class given to forName, or invoke fails with a
     * wrapped exception.
     */
    public final Reflector target(Object target){
        this.target = target;
        return this;
    }


    /**
     * The parameter types must match exactly. The method found replaces any earlier one.
     */
    public final Reflector method(String name, Class<?>... paramTypes) {
        try {
            this.method = findMethod(name, paramTypes);
            method.setAccessible(true);
        } catch (NoSuchMethodException e) {
            throw new RuntimeException(e);
        }
        return this;
    }

    /**
     * method must be set first, or checkMember throws.
     */
    public final <R> R invoke(Object... args) {
        return invokeMethod(target, args);
    }



}
