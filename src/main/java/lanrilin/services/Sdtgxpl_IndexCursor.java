/*
 * Keeps three int positions (CurrentRowValue, IndexEntryIndex and RowNumberIndex) as plain get/set
 * state. There is no validation and no link between the three. The class never changes them except
 * through the setters, and it never bounds-checks them.
 */
package lanrilin.services;

import com.genexus.GXSdt;
import com.genexus.ModelContext;

public final class Sdtgxpl_IndexCursor extends GXSdt
{
   /**
    * This is the only constructor, so a handle and context must always be supplied. All three
    * positions start at 0.
    */
   public Sdtgxpl_IndexCursor( int remoteHandle ,
                               ModelContext context )
   {
      super( remoteHandle, context);
   }

   public int getgxTv_Sdtgxpl_IndexCursor_Currentrowvalue( )
   {
      return gxTv_Sdtgxpl_IndexCursor_Currentrowvalue ;
   }

   public void setgxTv_Sdtgxpl_IndexCursor_Currentrowvalue( int value )
   {
      gxTv_Sdtgxpl_IndexCursor_Currentrowvalue = value ;
   }

   public int getgxTv_Sdtgxpl_IndexCursor_Indexentryindex( )
   {
      return gxTv_Sdtgxpl_IndexCursor_Indexentryindex ;
   }

   public void setgxTv_Sdtgxpl_IndexCursor_Indexentryindex( int value )
   {
      gxTv_Sdtgxpl_IndexCursor_Indexentryindex = value ;
   }

   public int getgxTv_Sdtgxpl_IndexCursor_Rownumberindex( )
   {
      return gxTv_Sdtgxpl_IndexCursor_Rownumberindex ;
   }

   public void setgxTv_Sdtgxpl_IndexCursor_Rownumberindex( int value )
   {
      gxTv_Sdtgxpl_IndexCursor_Rownumberindex = value ;
   }

   protected String[] getPropertyNames( )
   {
      return new String[] {"CurrentRowValue", "IndexEntryIndex", "RowNumberIndex"} ;
   }

   /**
    * The default of 0 cannot be told apart from a position that was explicitly set to 0.
    */
   protected int gxTv_Sdtgxpl_IndexCursor_Currentrowvalue = 0 ;
   protected int gxTv_Sdtgxpl_IndexCursor_Indexentryindex = 0 ;
   protected int gxTv_Sdtgxpl_IndexCursor_Rownumberindex = 0 ;
}
