package com.elnovio.pcfgen.nodes;

// <PrintLocationDetail>
public class PrintLocationDetail extends PrintDetail
{
}
