/*
 * Checks the descriptions that _GetType gives. For a converted class, it gives a TypeInfo whose
 * full name, namespace and recorded field, method and constructor names are those of that class
 * alone. An anonymous subclass gives null. The value structs of
 * PrivateImplementationDetails__PrinoDex__ equal their own clones and nothing else.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import PrinoDex.PrinoDexHeader;
import PrinoDex.PrinoDexStreamAccessor;
import PrinoDex.PrinoDexWindow;
import PrinoDex.PrinoDexWindowDecoder;

import clr.compiler.ITypeable;
import clr.compiler.TypeInfo;

/** Job 8: the type descriptions of the converted classes. */
class TypeDescriptionTest {
    @Test
    void eachClassDescribesItselfOnly() throws ClassNotFoundException {
        TypeInfo window = (TypeInfo) new PrinoDexWindow()._GetType();
        assertEquals("PrinoDex.PrinoDexWindow", window.get_FullName());
        assertEquals("PrinoDex", window.get_Namespace());
        // Sixteen field names are recorded for the window.
        assertEquals(16, window.get_FieldNames().size());
        // The method names come in the order that the description's hooks added them.
        assertEquals(java.util.List.of("ReadSize", "Read", "Write"), window.get_MethodNames());
        // A stream accessor made with a null debug object still describes itself.
        assertTrue(((TypeInfo) new PrinoDexStreamAccessor((ITypeable) null)._GetType()).get_MethodNames().contains("Seek"));
        assertEquals(java.util.List.of(".ctor"), ((TypeInfo) new PrinoDexHeader()._GetType()).get_ConstructorNames());
        // An anonymous subclass gives null rather than its base class's description.
        assertNull(new PrinoDexWindow() { }._GetType());
        assertNull(new PrinoDexWindowDecoder((ITypeable) null) { }._GetType());

        TypeInfo details = (TypeInfo) new PrivateImplementationDetails__PrinoDex__(null)._GetType();
        assertEquals("<PrivateImplementationDetails>", details.get_FullName());
        assertEquals(4, details.get_FieldNames().size());
    }

    @Test
    void valueStructsAreEqualToTheirOwnKindOnly() {
        Object first = PrivateImplementationDetails__PrinoDex__.$$method0x6000044_1;
        Object second = PrivateImplementationDetails__PrinoDex__.$$method0x6000044_2;
        // A clone equals its source and has the same hash code.
        assertEquals(first, ((system.ValueType) first).clone());
        assertEquals(first.hashCode(), ((system.ValueType) first).clone().hashCode());
        // Two different value structs are unequal, and so are a struct and null.
        assertFalse(first.equals(second));
        assertFalse(first.equals(null));
    }
}
