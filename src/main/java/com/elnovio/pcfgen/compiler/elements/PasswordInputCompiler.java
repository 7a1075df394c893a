package com.elnovio.pcfgen.compiler.elements;

import com.elnovio.pcfgen.nodes.PasswordInput;

/**
 * Uses InputCompiler unchanged for password inputs, because nothing is overridden.
 */
public class PasswordInputCompiler extends InputCompiler<PasswordInput> {

}
