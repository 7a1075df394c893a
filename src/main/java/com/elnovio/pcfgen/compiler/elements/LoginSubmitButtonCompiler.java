package com.elnovio.pcfgen.compiler.elements;

import com.elnovio.pcfgen.nodes.LoginSubmitButton;

/**
 * Matches:
 * <ul>
 * <li>{@link LoginSubmitButtonNode}</li>
 * </ul>
 */
public class LoginSubmitButtonCompiler extends ButtonInputCompiler<LoginSubmitButton> {

}
