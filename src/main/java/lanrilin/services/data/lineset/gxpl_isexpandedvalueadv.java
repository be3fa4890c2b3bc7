/*
 * Answers whether a value of a named data field is expanded, when the caller holds the
 * expand/collapse info of many fields. It calls gxpl_getexpandcollapseinfo to find the info for
 * that field. If info is found, it passes it with the value to gxpl_isexpandedvalue. If no info is
 * found, the value counts as expanded. Both calls return their results through one-element arrays,
 * and the final flag goes out through aP3.
 */
package lanrilin.services.data.lineset;

import com.genexus.GXBaseCollection;
import com.genexus.GXProcedure;
import com.genexus.ModelContext;

public final  class gxpl_isexpandedvalueadv extends GXProcedure
{
   public gxpl_isexpandedvalueadv( int remoteHandle ,
                                   ModelContext context )
   {
      super( remoteHandle , context, "");
   }

   public gxpl_isexpandedvalueadv( int remoteHandle )
   {
      super( remoteHandle , new ModelContext( gxpl_isexpandedvalueadv.class ), "");
   }

   protected void cleanup( )
   {
      this.aP3[0] = this.AV12IsExpandedValue;
      CloseOpenCursors();
      exitApp();
   }

   public boolean executeUdp( String aP0 ,
                              GXBaseCollection<lanrilin.services.Sdtgxpl_ExpandCollapseInfo> aP1 ,
                              lanrilin.services.Sdtgxpl_Value aP2 )
   {
      aP3 = new boolean[] {false};
      execute_int(aP0, aP1, aP2, aP3);
      return aP3[0] ;
   }

   public void execute( String aP0 ,
                        GXBaseCollection<lanrilin.services.Sdtgxpl_ExpandCollapseInfo> aP1 ,
                        lanrilin.services.Sdtgxpl_Value aP2 ,
                        boolean [] aP3 )
   {
      execute_int(aP0, aP1, aP2, aP3);
   }

   private void execute_int( String aP0 ,
                             GXBaseCollection<lanrilin.services.Sdtgxpl_ExpandCollapseInfo> aP1 ,
                             lanrilin.services.Sdtgxpl_Value aP2 ,
                             boolean [] aP3 )
   {
      this.AV8DataField = aP0;
      this.AV10ExpandCollapseInfoCol = aP1;
      this.AV13Value = aP2;
      this.aP3 = aP3;
      initialize();
      privateExecute();
   }

   private void privateExecute( )
   {
      // The Found flag and the info object go in through single-slot arrays and are read back
      // afterward, since the callee reports both by replacing the array elements.
      tempBooleanArray[0] = AV11Found;
      
      tempInfoArray[0] = AV9ExpandCollapseInfo;
      new lanrilin.services.data.lineset.gxpl_getexpandcollapseinfo(remoteHandle, context).execute( AV8DataField, AV10ExpandCollapseInfoCol, tempBooleanArray, tempInfoArray );
      gxpl_isexpandedvalueadv.this.AV11Found = tempBooleanArray[0];
      AV9ExpandCollapseInfo = tempInfoArray[0];
      if ( AV11Found )
      {
         tempBoolean = AV12IsExpandedValue;
         
         // tempBooleanArray is reused for the second call; it is safe to reuse because Found has
         // already been copied out of it.
         tempBooleanArray[0] = tempBoolean ;
         new lanrilin.services.data.lineset.gxpl_isexpandedvalue(remoteHandle, context).execute( AV13Value, AV9ExpandCollapseInfo, tempBooleanArray );
         gxpl_isexpandedvalueadv.this.tempBoolean = tempBooleanArray[0];
         AV12IsExpandedValue = tempBoolean;
      }
      else
      {
         /* Fields without expand/collapse info are treated as expanded. */
         AV12IsExpandedValue = true;
      }
      cleanup();
   }

   protected void CloseOpenCursors( )
   {
   }

   public void initialize( )
   {
      // A new info object and new single-slot arrays are created on each run, so no lookup result
      // from a previous run is seen.
      AV9ExpandCollapseInfo = new lanrilin.services.Sdtgxpl_ExpandCollapseInfo(remoteHandle, context);
      tempInfoArray = new lanrilin.services.Sdtgxpl_ExpandCollapseInfo [1] ;
      tempBooleanArray = new boolean [1] ;
      errorCode = 0 ;
   }

   private short errorCode ;
   private boolean AV12IsExpandedValue ;
   private boolean AV11Found ;
   private boolean tempBoolean ;
   private boolean [] tempBooleanArray ;
   private boolean [] aP3 ;
   private GXBaseCollection<lanrilin.services.Sdtgxpl_ExpandCollapseInfo> AV10ExpandCollapseInfoCol ;
   private String AV8DataField ;
   private lanrilin.services.Sdtgxpl_ExpandCollapseInfo AV9ExpandCollapseInfo ;
   private lanrilin.services.Sdtgxpl_ExpandCollapseInfo [] tempInfoArray ;
   private lanrilin.services.Sdtgxpl_Value AV13Value ;
}
