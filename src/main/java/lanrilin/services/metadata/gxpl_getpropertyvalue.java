/*
 * Looks up a value by key in a collection of key/value pairs. The scan starts at the first element
 * and stops at the first key that matches exactly, case included, returning that element's value.
 * When no key matches or the collection is empty, the result is an empty string. cleanup writes
 * the result into aP2[0].
 */
package lanrilin.services.metadata;

import com.genexus.GXBaseCollection;
import com.genexus.GXProcedure;
import com.genexus.ModelContext;

import lanrilin.services.Sdtgxpl_KeyValuePair;

public final  class gxpl_getpropertyvalue extends GXProcedure
{
   public gxpl_getpropertyvalue( int remoteHandle )
   {
      super(remoteHandle, new ModelContext(gxpl_getpropertyvalue.class), "");
   }

   public gxpl_getpropertyvalue( int remoteHandle ,
                                 ModelContext context )
   {
      super( remoteHandle , context, "");
   }

   /**
    * Returns the found value, or "" when no key matched.
    */
   public String executeUdp( GXBaseCollection<Sdtgxpl_KeyValuePair> aP0 ,
                             String aP1 )
   {
      gxpl_getpropertyvalue.this.aP2 = new String[] {""};
      execute_int(aP0, aP1, aP2);
      return aP2[0];
   }

   public void execute( GXBaseCollection<Sdtgxpl_KeyValuePair> aP0 ,
                        String aP1 ,
                        String[] aP2 )
   {
      execute_int(aP0, aP1, aP2);
   }

   private void execute_int( GXBaseCollection<Sdtgxpl_KeyValuePair> aP0 ,
                             String aP1 ,
                             String[] aP2 )
   {
      gxpl_getpropertyvalue.this.properties = aP0;
      gxpl_getpropertyvalue.this.key = aP1;
      gxpl_getpropertyvalue.this.aP2 = aP2;
      initialize();
      privateExecute();
   }

   private void privateExecute( )
   {
      value = "";
      // index counts from 1; elementAt(-1+index) turns it into a 0-based position, so index 1
      // reads element 0.
      index = 1;
      while ( index <= properties.size() )
      {
         property = (Sdtgxpl_KeyValuePair)(properties.elementAt(-1+index));
         if ( com.genexus.GXutil.strcmp(property.getgxTv_Sdtgxpl_KeyValuePair_Key(), key) == 0 )
         {
            value = property.getgxTv_Sdtgxpl_KeyValuePair_Value();
            // Breaking at the first hit means that, with duplicate keys, the earliest pair wins.
            if (true) break;
         }
         index = (int)(index+1);
      }
      cleanup();
   }

   protected void cleanup( )
   {
      this.aP2[0] = gxpl_getpropertyvalue.this.value;
      CloseOpenCursors();
      exitApp();
   }

   protected void CloseOpenCursors( )
   {
   }

   public void initialize( )
   {
      value = "";
      // Only a placeholder, since the loop replaces it with each element it reads.
      property = new Sdtgxpl_KeyValuePair(remoteHandle, context);
      err = (short)(0) ;
   }

   private short err ;
   private int index ;
   private String key ;
   private String value ;
   private GXBaseCollection<Sdtgxpl_KeyValuePair> properties ;
   private Sdtgxpl_KeyValuePair property ;
   private String[] aP2 ;
}
