/*
 * Adds no rules beyond the generic node checks it inherits.
 */
package com.elnovio.pcfgen.verifier.elements;

import com.elnovio.pcfgen.nodes.PostOnChange;

public class PostOnChangeVerifier extends PCFNodeVerifier<PostOnChange>
{
}
