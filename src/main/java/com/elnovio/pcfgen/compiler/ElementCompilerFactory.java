/*
 * Maps each PCFNode subclass to a compiler class named after it in the elements package. It
 * creates a fresh instance for each request and caches the reflected no-arg constructor per node
 * class.
 */
package com.elnovio.pcfgen.compiler;

import com.google.common.cache.CacheBuilder;
import com.google.common.cache.CacheLoader;
import com.google.common.cache.LoadingCache;
import com.elnovio.pcfgen.PCFNode;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.concurrent.ExecutionException;

/**
 * This class instantiates the compilers for PCF Elements. To do this each Element has a corresponding XxxCompiler.
 */
public class ElementCompilerFactory {
  private static LoadingCache<Class, Constructor> CONSTRUCTOR_CACHE;
  static {
    CONSTRUCTOR_CACHE = CacheBuilder.newBuilder()
        .build(new CacheLoader<Class, Constructor>() {
          public Constructor load(Class key) throws Exception {
            return computeConstructor(key);
          }
        });
  }

  public static ElementCompiler compilerFor(PCFNode node) throws ExecutionException, InstantiationException, InvocationTargetException, IllegalAccessException, NoSuchMethodException {
    // A lookup failure inside the cache loader reaches the caller wrapped in an
    // ExecutionException.
    Constructor cons = CONSTRUCTOR_CACHE.get(node.getClass());
    // A new compiler is built on every call, and this matters because compilers keep per-source
    // state in fields.
    return (ElementCompiler) cons.newInstance();
  }

  private static Constructor computeConstructor(Class key) throws Exception {
    // For example, a node class named Panel resolves to
    // com.elnovio.pcfgen.compiler.elements.PanelCompiler.
    String compilerClassName = "com.elnovio.pcfgen.compiler.elements." + key.getSimpleName() + "Compiler";
    Class compilerClass = Class.forName(compilerClassName);

    return compilerClass.getConstructor();
  }

}
