/*
 * Advances a nested position over a structure whose items can be single values, collections of
 * simple values or collections of sub-structures, in the manner of an odometer. Items are scanned
 * in order: each exhausted item is reset to position 1 and the scan moves on, while the first item
 * that can still move is advanced and the scan stops. A sub-structure item recurses into the child
 * at its current position and steps its own position only once that child reports it has wrapped.
 * The output flag is true only when every item wrapped.
 */
package lanrilin.services.data.recordset;

import com.genexus.GXProcedure;
import com.genexus.ModelContext;

import lanrilin.services.Sdtgxpl_SDTItem;
import lanrilin.services.Sdtgxpl_SDTStruct;

	public final  class gxpl_movecurrentitem extends GXProcedure
	{
		public gxpl_movecurrentitem( int remoteHandle )
		{
			super( remoteHandle,  new ModelContext(gxpl_movecurrentitem.class), "" );

		}
	
		public gxpl_movecurrentitem( int remoteHandle ,
									 ModelContext context )
		{
			super( remoteHandle, context, "");
		}

		public boolean executeUdp( Sdtgxpl_SDTStruct aP0 )
		{       
			outFin = new boolean[] {false} ;
			execute_int(aP0, outFin) ;
			return outFin[0] ;
		}

		public void execute( Sdtgxpl_SDTStruct aP0 ,
										   boolean[] aP1 )
		{
			execute_int(aP0, aP1);
		}

		private void execute_int( Sdtgxpl_SDTStruct aP0 ,
											   boolean[] aP1 )
		{
			sdtStruct = aP0;
			outFin = aP1;
			initialize();
			privateExecute();
		}

		private void privateExecute( )
		{
			// Stays true unless some item advances, so an empty item list returns true at once.
			fin = true;
			itemIndex = (int)(1);
			while ( (itemIndex<=sdtStruct.getgxTv_Sdtgxpl_SDTStruct_Items().size()) )
			{
				item = (Sdtgxpl_SDTItem)sdtStruct.getgxTv_Sdtgxpl_SDTStruct_Items().elementAt(-1+itemIndex);
				if ( item.getgxTv_Sdtgxpl_SDTItem_Iscollection() )
				{
					if ( item.getgxTv_Sdtgxpl_SDTItem_Issimpleitem() )
					{
						maxItems = (int)(item.getgxTv_Sdtgxpl_SDTItem_Simplecol().size());
					}
					else
					{
						maxItems = (int)(item.getgxTv_Sdtgxpl_SDTItem_Structcol().size());
					}
				}
				else
				{
					// A non-collection item counts as having one element, so at position 1 or
					// beyond it is treated as exhausted.
					maxItems = (int)(1);
				}
				// Example with two simple items of sizes 2 and 3 at positions (2,1): the first is
				// at its end and resets to 1, the second moves to 2, giving (1,2) and a false
				// result.
				if ( item.getgxTv_Sdtgxpl_SDTItem_Curentitem()>=maxItems )
				{
					if ( item.getgxTv_Sdtgxpl_SDTItem_Issimpleitem() )
					{
						item.setgxTv_Sdtgxpl_SDTItem_Curentitem( 1 );
					}
					else
					{
						// The recursion happens only while the position lies within the
						// sub-structure collection; past its end the child counts as finished.
						if ( item.getgxTv_Sdtgxpl_SDTItem_Curentitem()<=item.getgxTv_Sdtgxpl_SDTItem_Structcol().size() )
						{
							tempBoolean = finAux;
							tempBooleanOut[0] = tempBoolean;
							new gxpl_movecurrentitem(remoteHandle, context).execute( (Sdtgxpl_SDTStruct)item.getgxTv_Sdtgxpl_SDTItem_Structcol().elementAt(-1+item.getgxTv_Sdtgxpl_SDTItem_Curentitem()), tempBooleanOut );
							tempBoolean = tempBooleanOut[0];
							finAux = tempBoolean;
						}
						else
						{
							finAux = true;
						}
						// The child advanced, so this item keeps its position and the whole move
						// is complete.
						if ( ! finAux )
						{
							fin = false;
							if (true) break;
						}
						item.setgxTv_Sdtgxpl_SDTItem_Curentitem( 1 );
					}
					itemIndex = (int)(itemIndex+1);
					continue;
				}
				if ( item.getgxTv_Sdtgxpl_SDTItem_Issimpleitem() )
				{
					item.setgxTv_Sdtgxpl_SDTItem_Curentitem( (int)(item.getgxTv_Sdtgxpl_SDTItem_Curentitem()+1) );
					fin = false;
				}
				else
				{
					tempBoolean = finAux;
					tempBooleanOut[0] = tempBoolean;
					new gxpl_movecurrentitem(remoteHandle, context).execute( (Sdtgxpl_SDTStruct)item.getgxTv_Sdtgxpl_SDTItem_Structcol().elementAt(-1+item.getgxTv_Sdtgxpl_SDTItem_Curentitem()), tempBooleanOut );
					tempBoolean = tempBooleanOut[0];
					finAux = tempBoolean;
					// The child wrapped, so this item steps to its next element; a child that
					// merely advanced leaves the position unchanged.
					if ( finAux )
					{
						item.setgxTv_Sdtgxpl_SDTItem_Curentitem( (int)(item.getgxTv_Sdtgxpl_SDTItem_Curentitem()+1) );
					}
					fin = false;
				}
				// Reached only after some item advanced, with fin already set false.
				if (true) break;
			}
			cleanup();
		}

		protected void cleanup( )
		{
			this.outFin[0] = fin;
			CloseOpenCursors();
			exitApp();
		}

		protected void CloseOpenCursors( )
		{
		}

		public void initialize( )
		{
			item = new Sdtgxpl_SDTItem(remoteHandle, context);
			tempBooleanOut = new boolean[1];
			errorCode = 0;
		}

		private short errorCode ;
		private int itemIndex ;
		private int maxItems ;
		private boolean fin ;
		private boolean finAux ;
		private boolean tempBoolean ;
		private boolean[] tempBooleanOut ;
		private boolean[] outFin ;
		private Sdtgxpl_SDTItem item ;
		private Sdtgxpl_SDTStruct sdtStruct ;
	}
