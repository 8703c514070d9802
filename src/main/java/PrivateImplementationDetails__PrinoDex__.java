/*
 * Holds four field-less value types, one public static instance of each, and a TypeInfo subclass
 * that describes them to the runtime's reflection layer. _GetType hands out the single shared
 * _PrivateImplementationDetails_Attrib instance. That instance's createFieldData and
 * createTypeData register the four fields and the enclosing type under their runtime names. The
 * value types carry no state, so their equality, copy, clone and hash methods treat every instance
 * of one type as identical.
 */
import clr.compiler.ITypeable;
import clr.compiler.ITypeableImplementable;
import clr.compiler.TypeInfo;

import system.Type;
import system.ValueType;

public class PrivateImplementationDetails__PrinoDex__ extends system.Object implements Cloneable, ITypeableImplementable{
    public static final long serialVersionUID=13303790L;
    public static final long versionSignature=1355918497L;

    /**
     * Caches the Class object in thisClass on the first call; the string passed to Class.forName
     * must stay equal to this class's binary name, since renaming the class without it makes the
     * lookup throw ClassNotFoundException.
     */
    public Type _GetType() throws java.lang.ClassNotFoundException {
        if( thisClass == null )
        {
            thisClass = java.lang.Class.forName( "PrivateImplementationDetails__PrinoDex__" );
        }
        // type info is only reported for this exact class, not for subclasses
        boolean isInstance = ( thisClass == this.getClass() );
        // Every matching call returns the same _INSTANCE object rather than a new descriptor.
        return isInstance ? PrivateImplementationDetails__PrinoDex__._PrivateImplementationDetails_Attrib._INSTANCE : null;
    }
    /**
     * Passes obj to the system.Object constructor; no other constructor is declared, so every
     * instance is built through this one.
     */
    public PrivateImplementationDetails__PrinoDex__( ITypeable obj )
    { super( obj ); }
    /**
     * Static, so one lookup serves all instances; null until _GetType first runs.
     */
    static private Class thisClass;
        /**
         * Declares no fields, so each instance is interchangeable with any other of this class;
         * the three structs below repeat this body exactly.
         */
        private final static class $$struct0x6000044_1 extends ValueType implements Cloneable
        {
            public static final long serialVersionUID = 13303790L;
            public static final long versionSignature = 1355918497L;

            public $$struct0x6000044_1()
            {
            }


            /**
             * Nothing to reset, since the class declares no fields.
             */
            public void __ZeroInit__()
            {
            }

            /**
             * Returns true for any object of this exact class and false otherwise; instanceof is
             * false for null, so a null argument also yields false.
             */
            public boolean __Equals__(Object object)
            {
                $$struct0x6000044_1 __tValue = null;
                if (object instanceof $$struct0x6000044_1)
                {
                    __tValue = ($$struct0x6000044_1)object;
                }
                if (__tValue == null)
                {
                    return false;
                }

                return true;
            }

            /**
             * The cast throws ClassCastException when s1 is of another class; with no fields there
             * is nothing to copy afterwards.
             */
            public void __Copy__(Object s1)
            {
                $$struct0x6000044_1 s2 = ($$struct0x6000044_1 )s1;
            }

            /**
             * Builds a fresh instance and runs __Copy__ on it, which for this field-less class
             * leaves it as it was created.
             */
            public Object __Clone__()
            {
                $$struct0x6000044_1 res = new $$struct0x6000044_1();
                res.__Copy__(this);
                return res;
            }

            /**
             * A constant hash stays consistent with __Equals__, which treats all instances of this
             * class as equal.
             */
            public int __GetHashCode__()
            {
                return -1;
            }

        }

        /**
         * Same shape and behaviour as $$struct0x6000044_1.
         */
        private final static class $$struct0x6000044_2 extends ValueType implements Cloneable
        {
            public static final long serialVersionUID = 13303790L;
            public static final long versionSignature = 1355918497L;

            public $$struct0x6000044_2()
            {
            }


            public void __ZeroInit__()
            {
            }

            public boolean __Equals__(Object object)
            {
                $$struct0x6000044_2 __tValue = null;
                if (object instanceof $$struct0x6000044_2)
                {
                    __tValue = ($$struct0x6000044_2)object;
                }
                if (__tValue == null)
                {
                    return false;
                }

                return true;
            }

            public void __Copy__(Object s1)
            {
                $$struct0x6000044_2 s2 = ($$struct0x6000044_2 )s1;
            }

            public Object __Clone__()
            {
                $$struct0x6000044_2 res = new $$struct0x6000044_2();
                res.__Copy__(this);
                return res;
            }

            public int __GetHashCode__()
            {
                return -1;
            }

        }

        /**
         * Same shape and behaviour as $$struct0x6000044_1.
         */
        private final static class $$struct0x6000044_3 extends ValueType implements Cloneable
        {
            public static final long serialVersionUID = 13303790L;
            public static final long versionSignature = 1355918497L;

            public $$struct0x6000044_3()
            {
            }


            public void __ZeroInit__()
            {
            }

            public boolean __Equals__(Object object)
            {
                $$struct0x6000044_3 __tValue = null;
                if (object instanceof $$struct0x6000044_3)
                {
                    __tValue = ($$struct0x6000044_3)object;
                }
                if (__tValue == null)
                {
                    return false;
                }

                return true;
            }

            public void __Copy__(Object s1)
            {
                $$struct0x6000044_3 s2 = ($$struct0x6000044_3 )s1;
            }

            public Object __Clone__()
            {
                $$struct0x6000044_3 res = new $$struct0x6000044_3();
                res.__Copy__(this);
                return res;
            }

            public int __GetHashCode__()
            {
                return -1;
            }

        }

        /**
         * Same shape and behaviour as $$struct0x6000044_1.
         */
        private final static class $$struct0x6000044_4 extends ValueType implements Cloneable
        {
            public static final long serialVersionUID = 13303790L;
            public static final long versionSignature = 1355918497L;

            public $$struct0x6000044_4()
            {
            }


            public void __ZeroInit__()
            {
            }

            public boolean __Equals__(Object object)
            {
                $$struct0x6000044_4 __tValue = null;
                if (object instanceof $$struct0x6000044_4)
                {
                    __tValue = ($$struct0x6000044_4)object;
                }
                if (__tValue == null)
                {
                    return false;
                }

                return true;
            }

            public void __Copy__(Object s1)
            {
                $$struct0x6000044_4 s2 = ($$struct0x6000044_4 )s1;
            }

            public Object __Clone__()
            {
                $$struct0x6000044_4 res = new $$struct0x6000044_4();
                res.__Copy__(this);
                return res;
            }

            public int __GetHashCode__()
            {
                return -1;
            }

        }

    /**
     * Describes the enclosing type for the runtime's reflection layer; only fields and the type
     * itself are registered, while the method, constructor, property and event hooks add nothing.
     */
    public static class _PrivateImplementationDetails_Attrib extends TypeInfo implements Cloneable
    {
        public static final long serialVersionUID = 13303790L;
        public static final long versionSignature = 1355918497L;

        public _PrivateImplementationDetails_Attrib()
        {
        }

        public void createMethodData()
        {
        }

        public void createConstructorData()
        {
        }

        public void createPropertyData()
        {
        }

        public void createEventData()
        {
        }

        /**
         * Registers one entry per static field at the end of the outer class. The registered names
         * use '-' where the Java identifiers use '_', and each type name is
         * '<PrivateImplementationDetails>+' followed by the struct name. All four entries pass the
         * same flag value 275 and a null last argument.
         */
        public void createFieldData()
        {
            addFieldData("$$method0x6000044-1", "<PrivateImplementationDetails>+$$struct0x6000044-1", 275, null);
            addFieldData("$$method0x6000044-2", "<PrivateImplementationDetails>+$$struct0x6000044-2", 275, null);
            addFieldData("$$method0x6000044-3", "<PrivateImplementationDetails>+$$struct0x6000044-3", 275, null);
            addFieldData("$$method0x6000044-4", "<PrivateImplementationDetails>+$$struct0x6000044-4", 275, null);
        }

        public void createTypeData()
        {
            // Registers the described type under the name '<PrivateImplementationDetails>'
            // together with 'PrinoDex'.
            addTypeData("<PrivateImplementationDetails>", "PrinoDex", 0, null);
        }

        public _PrivateImplementationDetails_Attrib(ITypeable obj)
        {
            super(obj);
        }

        /**
         * Created once when this nested class is initialised; _GetType returns this object rather
         * than building new ones.
         */
        public static final _PrivateImplementationDetails_Attrib _INSTANCE = createInstance();

        public static _PrivateImplementationDetails_Attrib createInstance()
        {
            return new _PrivateImplementationDetails_Attrib();
        }


    }

    /**
     * Each of these four public static fields holds one struct instance created when the outer
     * class is initialised. They are not final, so other code may replace them; createFieldData
     * lists them under their hyphenated names.
     */
    public static PrivateImplementationDetails__PrinoDex__.$$struct0x6000044_1 $$method0x6000044_1 = new PrivateImplementationDetails__PrinoDex__.$$struct0x6000044_1();

    public static PrivateImplementationDetails__PrinoDex__.$$struct0x6000044_2 $$method0x6000044_2 = new PrivateImplementationDetails__PrinoDex__.$$struct0x6000044_2();

    public static PrivateImplementationDetails__PrinoDex__.$$struct0x6000044_3 $$method0x6000044_3 = new PrivateImplementationDetails__PrinoDex__.$$struct0x6000044_3();

    public static PrivateImplementationDetails__PrinoDex__.$$struct0x6000044_4 $$method0x6000044_4 = new PrivateImplementationDetails__PrinoDex__.$$struct0x6000044_4();
}
