/*
 * Searches a collection of expand/collapse entries for the first whose Datafield equals the given
 * name, using GXutil.strcmp. It reports whether a match was found and which entry it is, through
 * two one-element arrays.
 */
package lanrilin.services.data.lineset;

import com.genexus.GXBaseCollection;
import com.genexus.GXProcedure;
import com.genexus.GXutil;
import com.genexus.ModelContext;

import lanrilin.services.Sdtgxpl_ExpandCollapseInfo;

public final class gxpl_getexpandcollapseinfo extends GXProcedure
{
   public gxpl_getexpandcollapseinfo( int remoteHandle )
   {
      super( remoteHandle, new ModelContext( gxpl_getexpandcollapseinfo.class ), "" );
   }

   public gxpl_getexpandcollapseinfo( int remoteHandle ,
                                      ModelContext context )
   {
      super( remoteHandle, context, "" );
   }

   /**
    * The found flag goes into aP2, which must have at least one element. The entry is returned.
    */
   public Sdtgxpl_ExpandCollapseInfo executeUdp( String aP0 ,
                                                 GXBaseCollection<Sdtgxpl_ExpandCollapseInfo> aP1 ,
                                                 boolean[] aP2 )
   {
      gxpl_getexpandcollapseinfo.this.expandCollapseInfoOut = new Sdtgxpl_ExpandCollapseInfo[] {new Sdtgxpl_ExpandCollapseInfo()};
      execute_int(aP0, aP1, aP2, expandCollapseInfoOut);
      return expandCollapseInfoOut[0] ;
   }

   public void execute( String aP0 ,
                        GXBaseCollection<Sdtgxpl_ExpandCollapseInfo> aP1 ,
                        boolean[] aP2 ,
                        Sdtgxpl_ExpandCollapseInfo[] aP3 )
   {
      execute_int(aP0, aP1, aP2, aP3);
   }

   private void execute_int( String aP0 ,
                             GXBaseCollection<Sdtgxpl_ExpandCollapseInfo> aP1 ,
                             boolean[] aP2 ,
                             Sdtgxpl_ExpandCollapseInfo[] aP3 )
   {
      gxpl_getexpandcollapseinfo.this.AV8DataField = aP0;
      gxpl_getexpandcollapseinfo.this.AV11ExpandCollapseInfoCol = aP1;
      gxpl_getexpandcollapseinfo.this.foundOut = aP2;
      gxpl_getexpandcollapseinfo.this.expandCollapseInfoOut = aP3;
      initialize();
      privateExecute();
   }

   private void privateExecute( )
   {
      AV9Found = false;
      AV14GXV1 = 1;
      // Entries are checked in order from position 1, so when names repeat the earliest one wins.
      while ( AV14GXV1 <= AV11ExpandCollapseInfoCol.size() )
      {
         // Each entry examined is stored in AV10ExpandCollapseInfo, so after a search with no
         // match it holds the last entry in the collection. On an empty collection it holds the
         // blank instance made in initialize. Callers should read the found flag before using the
         // entry.
         AV10ExpandCollapseInfo = (Sdtgxpl_ExpandCollapseInfo)(AV11ExpandCollapseInfoCol.elementAt(-1+AV14GXV1));
         if ( GXutil.strcmp(AV10ExpandCollapseInfo.getgxTv_Sdtgxpl_ExpandCollapseInfo_Datafield(), AV8DataField) == 0 )
         {
            AV9Found = true;
            if (true) break;
         }
         AV14GXV1 = (int)(AV14GXV1+1);
      }
      cleanup();
   }

   protected void cleanup( )
   {
      this.foundOut[0] = AV9Found;
      this.expandCollapseInfoOut[0] = AV10ExpandCollapseInfo;
      CloseOpenCursors();
      exitApp();
   }

   protected void CloseOpenCursors( )
   {
   }

   public void initialize( )
   {
      AV10ExpandCollapseInfo = new Sdtgxpl_ExpandCollapseInfo(remoteHandle, context);
      Gx_err = (short)(0);
   }

   private short Gx_err ;
   private int AV14GXV1 ;
   private boolean AV9Found ;
   private boolean[] foundOut ;
   private Sdtgxpl_ExpandCollapseInfo[] expandCollapseInfoOut ;
   private String AV8DataField ;
   private GXBaseCollection<Sdtgxpl_ExpandCollapseInfo> AV11ExpandCollapseInfoCol ;
   private Sdtgxpl_ExpandCollapseInfo AV10ExpandCollapseInfo ;
}
