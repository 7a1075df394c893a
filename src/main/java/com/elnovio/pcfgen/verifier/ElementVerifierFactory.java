/*
 * Finds and creates the verifier class for a PCF node by naming convention and reflection. The
 * verifier for a node class is found once, then cached by its constructor. Each call to
 * verifierFor creates a new verifier through that constructor and initializes it with the node,
 * context and results.
 */
package com.elnovio.pcfgen.verifier;

import com.google.common.cache.CacheBuilder;
import com.google.common.cache.CacheLoader;
import com.google.common.cache.LoadingCache;
import com.elnovio.pcfgen.PCFNode;

import java.lang.reflect.Constructor;

public class ElementVerifierFactory {
  /**
   * The class search and reflective lookup run once per node class; later calls reuse the cached
   * constructor.
   */
  private static LoadingCache<Class, Constructor> _verifierConstructorsByClass = CacheBuilder.newBuilder().build(new CacheLoader<Class, Constructor>() {
    @Override
    public Constructor load(Class key) {
      return verifierConstructorFor(key);
    }
  });

  public static <T extends PCFNode> ElementVerifier<T> verifierFor(T node, VerifyContext context, VerifyResults results) {
    Class<? extends PCFNode> nodeClass = node.getClass();
    Constructor constructor = _verifierConstructorsByClass.getUnchecked(nodeClass);
    try {
      @SuppressWarnings("unchecked")
      ElementVerifier<T> verifier = (ElementVerifier<T>) constructor.newInstance();
      verifier.init(node, context, results);
      return verifier;
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  /**
   * Walks up the superclass chain until a matching verifier class exists. For example, a node
   * class named Foo without FooVerifier in the elements package falls back to the verifier named
   * after its superclass.
   */
  private static Constructor verifierConstructorFor(Class nodeClass) {
    Class nodeClassToTry = nodeClass;
    Class verifierClass;
    do {
      verifierClass = tryClass(possibleVerifierName(nodeClassToTry));
      if (verifierClass != null) {
        try {
          return verifierClass.getConstructor();
        } catch (Exception e) {
          throw new RuntimeException(e);
        }
      }
      nodeClassToTry = nodeClassToTry.getSuperclass();
    } while (true);
  }

  private static Class tryClass(String name) {
    try {
      return Class.forName(name);
    } catch (ClassNotFoundException e) {
      return null;
    }
  }

  private static String possibleVerifierName(Class c) {
    return "com.elnovio.pcfgen.verifier.elements." + c.getSimpleName() + "Verifier";
  }
}
