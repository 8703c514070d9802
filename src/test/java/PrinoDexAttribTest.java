/*
 * Checks what PrinoDexAttrib.PrinoDex gives back: an array of slots in which asking for one
 * attribute type fills only its own slot, asking for the base Attribute type with false fills
 * every slot, and asking with true fills slot 0 only.
 */
import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;

import org.junit.jupiter.api.Test;

import system.Attribute;
import system.Reflection.AssemblyCopyrightAttribute;
import system.Type;

/** Job 7: the assembly attributes. */
class PrinoDexAttribTest {
    @Test
    void givesTheAttributesAskedFor() {
        Object[] copyright = new PrinoDexAttrib().PrinoDex(Type.GetTypeFromHandle(AssemblyCopyrightAttribute.class), false);
        assertEquals("Copyright \u00A9 2003-2009 Examplesoft Corp. All Rights Reserved.", ((AssemblyCopyrightAttribute) copyright[1]).get_Copyright());
        assertArrayEquals(new Object[] {null, copyright[1], null, null, null, null, null}, copyright);

        for (Object attribute : new PrinoDexAttrib().PrinoDex(Type.GetTypeFromHandle(Attribute.class), false)) {
            assertNotNull(attribute);
        }

        Object[] query = new PrinoDexAttrib().PrinoDex(Type.GetTypeFromHandle(Attribute.class), true);
        assertNotNull(query[0]);
        for (int slot = 1; slot < query.length; slot++) {
            assertNull(query[slot]);
        }
    }
}
