// Stand-in for the codegen host's com.elnovio.pl.codegen.api.CodeGenerator (outside this project):
// only the member that pcfgen implements.
package com.elnovio.pl.codegen.api;

import java.io.IOException;

/**
 * A generator the codegen host runs: built with a {@link CodegenConfig}, then {@link #generate()}.
 */
public interface CodeGenerator {
  void generate() throws IOException;
}
