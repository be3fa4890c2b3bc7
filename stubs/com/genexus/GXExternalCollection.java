// Stand-in for the GeneXus Java runtime: a collection of external-object items, only created and handed on by this project's callers.
package com.genexus;

public class GXExternalCollection<T>
{
   public GXExternalCollection( Class itemClass ,
                                String itemName ,
                                String namespace ,
                                int remoteHandle )
   {
   }
}
