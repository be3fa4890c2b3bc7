/*
 * Walks a collection of Sdtgxpl_Filter objects and replaces, in place, every string in each
 * filter's included and excluded not-null value lists with the result of uri.decode. Callers hand
 * the collection in through a one-element array. execute_int runs initialize, privateExecute and
 * cleanup in that order, with cleanup placing the same collection back in the array slot.
 */
package lanrilin.services;

import com.genexus.GXBaseCollection;
import com.genexus.GXProcedure;
import com.genexus.ModelContext;

public final  class gxpl_decodefilters extends GXProcedure
{
   public gxpl_decodefilters( int remoteHandle )
   {
      super( remoteHandle, new ModelContext( gxpl_decodefilters.class ), "" );
   }

   public gxpl_decodefilters( int remoteHandle ,
                              ModelContext context )
   {
      super( remoteHandle, context, "");
   }

   /**
    * Runs on a new empty collection, so nothing is decoded and an empty collection comes back.
    */
   public GXBaseCollection<Sdtgxpl_Filter> executeUdp( )
   {
      GXBaseCollection<Sdtgxpl_Filter>[] aP1 = new GXBaseCollection[1] ;
      aP1[0] = new GXBaseCollection<Sdtgxpl_Filter>() ;
      execute_int(aP1);
      return aP1[0];
   }

   public void execute( GXBaseCollection<Sdtgxpl_Filter>[] aP1 )
   {
      execute_int(aP1);
   }

   /**
    * initialize has to run first because it creates uri, which privateExecute dereferences for
    * every value.
    */
   private void execute_int( GXBaseCollection<Sdtgxpl_Filter>[] aP1 )
   {
      filters = aP1[0];
      gxpl_decodefilters.this.aP1 = aP1;
      initialize();
      privateExecute();
      cleanup();
   }

   private void privateExecute( )
   {
      filterIndex = 1;
      // filterIndex is one-based, hence elementAt(-1+filterIndex). An empty collection skips the
      // loop and comes back unchanged.
      while ( filterIndex <= filters.size() )
      {
         filter = (Sdtgxpl_Filter)filters.elementAt(-1+filterIndex);
         /* Start of decoding included */
         total = filter.getgxTv_Sdtgxpl_Filter_Notnullvalues().getgxTv_Sdtgxpl_Filter_NotNullValues_Included().size();
         valueIndex = 1;
         // total is fixed before the loop, which holds because each pass removes one string and
         // adds one back at the same one-based position. For valueIndex 1 the loop reads element
         // 0, removes item 1 and inserts the decoded string as item 1.
         while ( valueIndex <= total )
         {
            value = (String)filter.getgxTv_Sdtgxpl_Filter_Notnullvalues().getgxTv_Sdtgxpl_Filter_NotNullValues_Included().elementAt(-1+valueIndex);
            value = uri.decode( value);
            filter.getgxTv_Sdtgxpl_Filter_Notnullvalues().getgxTv_Sdtgxpl_Filter_NotNullValues_Included().removeItem(valueIndex);
            filter.getgxTv_Sdtgxpl_Filter_Notnullvalues().getgxTv_Sdtgxpl_Filter_NotNullValues_Included().add(value, valueIndex);
            valueIndex = (int)(valueIndex+1);
         }
         /* End of decoding included */
         /* Start of decoding excluded */
         total = filter.getgxTv_Sdtgxpl_Filter_Notnullvalues().getgxTv_Sdtgxpl_Filter_NotNullValues_Excluded().size();
         valueIndex = 1;
         // Same replacement pass for the excluded values, decoded independently of the included
         // ones.
         while ( valueIndex <= total )
         {
            value = (String)filter.getgxTv_Sdtgxpl_Filter_Notnullvalues().getgxTv_Sdtgxpl_Filter_NotNullValues_Excluded().elementAt(-1+valueIndex);
            value = uri.decode( value);
            filter.getgxTv_Sdtgxpl_Filter_Notnullvalues().getgxTv_Sdtgxpl_Filter_NotNullValues_Excluded().removeItem(valueIndex);
            filter.getgxTv_Sdtgxpl_Filter_Notnullvalues().getgxTv_Sdtgxpl_Filter_NotNullValues_Excluded().add(value, valueIndex);
            valueIndex = (int)(valueIndex+1);
         }
         /* End of decoding excluded */
         filterIndex = (int)(filterIndex+1);
      }
   }

   protected void cleanup( )
   {
      this.aP1[0] = filters;
      CloseOpenCursors();
      exitApp();
   }

   protected void CloseOpenCursors( )
   {
   }

   public void initialize( )
   {
      filter = new Sdtgxpl_Filter(remoteHandle, context);
      value = "";
      uri = new Sdtgxpl_URI(remoteHandle, context);
      Gx_err = (short)(0) ;
   }

   private int filterIndex ;
   private int valueIndex ;
   private int total ;
   private String value ;
   private short Gx_err ;
   private GXBaseCollection<Sdtgxpl_Filter>[] aP1 ;
   private GXBaseCollection<Sdtgxpl_Filter> filters ;
   private Sdtgxpl_Filter filter ;
   private Sdtgxpl_URI uri ;
}
