/*
 * Compiles a location entry point into a constructor config. Besides the signature attribute, it
 * records parameter names and parameter types as two lists, with entity types qualified by
 * TypeNameNormalizer.
 */
package com.elnovio.pcfgen.compiler.elements;

import com.elnovio.pcf.schema.pl.elements.LocationEntryPointNode;
import com.elnovio.pcf.util.ConstructorSignature;
import com.elnovio.pcfgen.compiler.fields.TypeNameNormalizer;
import com.elnovio.pcfgen.nodes.LocationEntryPoint;

import java.util.ArrayList;
import java.util.List;

public class LocationEntryPointCompiler extends PCFNodeCompiler<LocationEntryPoint> {

  @Override
  protected String getConfigClass() {
    return "com.elnovio.pl.web.navigation.ConstructorConfig";
  }

  @Override
  protected String getElementClass() {
    return "com.elnovio.pl.web.navigation.Constructor";
  }

  @Override
  protected void addFields() {
    super.addFields();

    compile(LocationEntryPointNode.SIGNATURE);

    // Both lists are filled in one loop, so position i in each describes the same parameter, and
    // both are empty when there are no parameters.
    List<String> parameterNames = new ArrayList<>();
    List<String> parameterTypes = new ArrayList<>();
    for (ConstructorSignature.Parameter param : _source.getParameters()) {
      parameterNames.add(param.getName());
      parameterTypes.add(TypeNameNormalizer.qualifyEntityTypes(param.getType()));
    }
    _configNode.setFieldValue("_parameterNames", parameterNames);
    _configNode.setFieldValue("_parameterTypes", parameterTypes);
  }
}
