package com.elnovio.pcfgen;

import com.google.common.cache.CacheBuilder;
import com.google.common.cache.CacheLoader;
import com.google.common.cache.LoadingCache;
import com.elnovio.pcfgen.pcf.AbstractCodegen;
import com.elnovio.pcfgen.pcf.EmptyCodegen;

import java.lang.reflect.Constructor;
import java.util.concurrent.ExecutionException;

/**
 * Finds the corresponding Codegen class for a particular type of PCF Node.  Looks for a Codegen class named after the node type,
 * and walks up the class hierarchy where no such class exists.
 */
public class ScopeCodegenFactory
{
  private static String CODEGEN_PACKAGE = AbstractCodegen.class.getPackage().getName() + '.';
  private static String CODEGEN_SUFFIX = "Codegen";
  /**
   * Keyed by node class, so the reflective search runs once per class and later lookups reuse the
   * stored constructor.
   */
  private static LoadingCache<Class<? extends PCFNode>, Constructor<? extends AbstractCodegen>> _CACHE =
    CacheBuilder.newBuilder().build(
      new CacheLoader<Class<? extends PCFNode>, Constructor<? extends AbstractCodegen>>()
    {
        @Override
        public Constructor<? extends AbstractCodegen> load(Class<? extends PCFNode> key) throws Exception
        {
          // Search up the class hierarchy until we find the most specific type for which there is a corresponding Codegen class
          Class<?> current = key;
          // The walk stops before PCFNode itself. A class with no matching codegen anywhere up the
          // chain gets EmptyCodegen.
          while(current != PCFNode.class)
          {
            // Only the simple name is used. A node class Foo maps to FooCodegen in
            // AbstractCodegen's package, so same-named classes in different packages share one
            // codegen.
            String fullName = CODEGEN_PACKAGE + current.getSimpleName() + CODEGEN_SUFFIX;
            try
            {
              Class<? extends AbstractCodegen> codegenClass = Class.forName(fullName).asSubclass(AbstractCodegen.class);
              //noinspection unchecked
              return codegenClass.getConstructor(current);
            }
            catch (ClassNotFoundException e)
            {
              current = current.getSuperclass();
            }
          }

          // Fall back to the EmptyCodegen class for anything without an existing class
          return EmptyCodegen.class.getConstructor(PCFNode.class);
        }
    });

  public static AbstractCodegen codegenFor(PCFNode node)
  {
    try
    {
      Constructor<? extends AbstractCodegen> ctor = _CACHE.get(node.getClass());
      // The constructor parameter may be a superclass of the node's class, which still accepts the
      // node.
      return ctor.newInstance(node);
    }
    catch (ExecutionException | ReflectiveOperationException e)
    {
      throw new IllegalStateException("Cannot create codegen class for node: " + node.getClass().getName(), e);
    }
  }
}
