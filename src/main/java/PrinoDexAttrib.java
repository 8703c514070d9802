/*
 * Supplies assembly-level metadata for the PrinoDex library. Static getters return the referenced
 * assembly names, version, culture, hash algorithm id and public key. The instance method PrinoDex
 * covers the seven standard assembly attributes: it resolves each attribute's runtime Type on
 * first use and caches it in a static field. For each attribute whose type the requested target
 * accepts, it either builds the attribute through its static factory or, in query mode, records
 * that a match exists. Any exception, checked ones included, leaves through rethrow unchanged.
 */
import clr.compiler.ArraysOps;
import clr.compiler.Boxer;
import clr.compiler.ITypeable;
import clr.runtime.TypeUtils;

import system.ClrUInt8Array;
import system.Reflection.AssemblyCompanyAttribute;
import system.Reflection.AssemblyConfigurationAttribute;
import system.Reflection.AssemblyCopyrightAttribute;
import system.Reflection.AssemblyDescriptionAttribute;
import system.Reflection.AssemblyProductAttribute;
import system.Reflection.AssemblyTitleAttribute;
import system.Reflection.AssemblyTrademarkAttribute;
import system.Type;

public class PrinoDexAttrib extends system.Object implements Cloneable{
    /**
     * Both constants have the same values in every class shown here, the nested value types
     * included.
     */
    public static final long serialVersionUID=13303790L;
    public static final long versionSignature=1355918497L;
    public PrinoDexAttrib()
    {
    }
    /**
     * Builds a new two-element array on each call, so a caller may change it without affecting
     * later results.
     */
    public static String[] getRefAssemblies()
    {
        String[] refAssemblies = new String[2];
        refAssemblies[0] = "mscorlib";
        refAssemblies[1] = "VaultLib";
        return refAssemblies;
    }

    // In query mode only slot 0 is set, flagging that a matching attribute exists
    public Object[] PrinoDex(Type target, boolean queryOnly)
    {
        // The whole body sits in one try so that the checked ClassNotFoundException from
        // Class.forName, and anything else thrown, reaches the caller through rethrow without
        // being wrapped.
        try {
        Object[] attributes = new Object[7];

        // Resolved once and kept in a static field, so later calls skip the class lookup; the name
        // goes through TypeUtils.getJavaClassName, so the lookup depends on that mapping yielding
        // a loadable Java class.
        if (trademarkAttributeType == null)
        {
            trademarkAttributeType = Type.GetTypeFromHandle(java.lang.Class.forName(TypeUtils.getJavaClassName("System.Reflection.AssemblyTrademarkAttribute")));
        }
        // IsAssignableFrom asks whether an instance of the attribute type could be stored in a
        // variable of type target, so the exact attribute type or any of its base types matches.
        if (target.IsAssignableFrom(Type.GetTypeFromHandle(trademarkAttributeType)))
        {
            if (!queryOnly)
            {
                attributes[0] = createTrademarkAttribute("");
            }
            else if (target != null)
            {
                // Query mode records the hit as a boxed true; later matches below write the same
                // value to the same slot, so several hits still leave one flag.
                attributes[0] = Boxer.Box(true);
            }
        }

        if (copyrightAttributeType == null)
        {
            copyrightAttributeType = Type.GetTypeFromHandle(java.lang.Class.forName(TypeUtils.getJavaClassName("System.Reflection.AssemblyCopyrightAttribute")));
        }
        if (target.IsAssignableFrom(Type.GetTypeFromHandle(copyrightAttributeType)))
        {
            if (!queryOnly)
            {
                // Here and below each kind writes its own index in normal mode, so building one
                // attribute never overwrites another.
                attributes[1] = createCopyrightAttribute("Copyright \u00A9 2003-2009 Examplesoft Corp. All Rights Reserved.");
            }
            else if (target != null)
            {
                attributes[0] = Boxer.Box(true);
            }
        }

        if (productAttributeType == null)
        {
            productAttributeType = Type.GetTypeFromHandle(java.lang.Class.forName(TypeUtils.getJavaClassName("System.Reflection.AssemblyProductAttribute")));
        }
        if (target.IsAssignableFrom(Type.GetTypeFromHandle(productAttributeType)))
        {
            if (!queryOnly)
            {
                attributes[2] = createProductAttribute("Examplesoft Vault PrinoDex Library ");
            }
            else if (target != null)
            {
                attributes[0] = Boxer.Box(true);
            }
        }

        if (companyAttributeType == null)
        {
            companyAttributeType = Type.GetTypeFromHandle(java.lang.Class.forName(TypeUtils.getJavaClassName("System.Reflection.AssemblyCompanyAttribute")));
        }
        if (target.IsAssignableFrom(Type.GetTypeFromHandle(companyAttributeType)))
        {
            if (!queryOnly)
            {
                attributes[3] = createCompanyAttribute("Examplesoft Corp");
            }
            else if (target != null)
            {
                attributes[0] = Boxer.Box(true);
            }
        }

        if (configurationAttributeType == null)
        {
            configurationAttributeType = Type.GetTypeFromHandle(java.lang.Class.forName(TypeUtils.getJavaClassName("System.Reflection.AssemblyConfigurationAttribute")));
        }
        if (target.IsAssignableFrom(Type.GetTypeFromHandle(configurationAttributeType)))
        {
            if (!queryOnly)
            {
                attributes[4] = createConfigurationAttribute("");
            }
            else if (target != null)
            {
                attributes[0] = Boxer.Box(true);
            }
        }

        if (descriptionAttributeType == null)
        {
            descriptionAttributeType = Type.GetTypeFromHandle(java.lang.Class.forName(TypeUtils.getJavaClassName("System.Reflection.AssemblyDescriptionAttribute")));
        }
        if (target.IsAssignableFrom(Type.GetTypeFromHandle(descriptionAttributeType)))
        {
            if (!queryOnly)
            {
                attributes[5] = createDescriptionAttribute("Examplesoft Vault PrinoDex Library");
            }
            else if (target != null)
            {
                attributes[0] = Boxer.Box(true);
            }
        }

        if (titleAttributeType == null)
        {
            titleAttributeType = Type.GetTypeFromHandle(java.lang.Class.forName(TypeUtils.getJavaClassName("System.Reflection.AssemblyTitleAttribute")));
        }
        if (target.IsAssignableFrom(Type.GetTypeFromHandle(titleAttributeType)))
        {
            if (!queryOnly)
            {
                attributes[6] = createTitleAttribute("");
            }
            else if (target != null)
            {
                attributes[0] = Boxer.Box(true);
            }
        }

        // In query mode the array still has seven entries: index 0 is either the boxed true or
        // null, and indexes 1 to 6 are always null.
        return attributes;
        }
        catch (Throwable throwable)
        {
            throw rethrow(throwable);
        }
    }
    public static String getVersion()
    {
        return "5.0.1.18729";
    }

    public static String getCulture()
    {
        return "";
    }

    public static int getHashAlgorithm()
    {
        return 32772;
    }

    /**
     * A zero-length byte array, created anew on each call.
     */
    public static ClrUInt8Array getPublicKey()
    {
        return ArraysOps.CreateUInt8Array(0);
    }

    /**
     * Delegates to the matching system.Object constructor and sets nothing of its own.
     */
    public PrinoDexAttrib(ITypeable obj)
    {
        super(obj);
    }
     /**
      * Lazily filled cache of the resolved attribute type, null until PrinoDex first runs; the six
      * fields below follow the same rule for their kinds.
      */
     private static Type trademarkAttributeType;

     private static Type copyrightAttributeType;

     private static Type productAttributeType;

     private static Type companyAttributeType;

     private static Type configurationAttributeType;

     private static Type descriptionAttributeType;

     private static Type titleAttributeType;

    /**
     * Each factory here wraps the single-string constructor of the matching System.Reflection
     * attribute; PrinoDex calls them with fixed texts.
     */
    public static AssemblyTrademarkAttribute createTrademarkAttribute(String newTrademark)
    {
        return new AssemblyTrademarkAttribute(newTrademark);
    }

    public static AssemblyCopyrightAttribute createCopyrightAttribute(String newCopyright)
    {
        return new AssemblyCopyrightAttribute(newCopyright);
    }

    public static AssemblyProductAttribute createProductAttribute(String newProduct)
    {
        return new AssemblyProductAttribute(newProduct);
    }

    public static AssemblyCompanyAttribute createCompanyAttribute(String newCompany)
    {
        return new AssemblyCompanyAttribute(newCompany);
    }

    public static AssemblyConfigurationAttribute createConfigurationAttribute(String newConfiguration)
    {
        return new AssemblyConfigurationAttribute(newConfiguration);
    }

    public static AssemblyDescriptionAttribute createDescriptionAttribute(String newDescription)
    {
        return new AssemblyDescriptionAttribute(newDescription);
    }

    public static AssemblyTitleAttribute createTitleAttribute(String newTitle)
    {
        return new AssemblyTitleAttribute(newTitle);
    }


    /**
     * T is inferred as an unchecked type at the call site and the cast is erased, so t propagates
     * as is, checked or not, without a throws clause on the caller. The RuntimeException return
     * type never yields a value; it lets callers write throw rethrow(t) so the compiler treats
     * that branch as ending.
     */
    static private <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T)t;
    }
}
