/*
 * Derives sort orders from visible axis fields. A field counts when its Visible value is "Yes" or
 * "Always", its Type is "Axis", and its order type is not "None" unless ascending sorting is
 * forced. The first qualifying field becomes the first order, returned through aP2[0]; the others
 * go to a list returned through aP3[0], which executeUdp also returns. An order is "Descending"
 * only when the field's order type says so and "Ascending" otherwise, so a forced field with order
 * "None" sorts ascending.
 */
package lanrilin.services;

import com.genexus.GXBaseCollection;
import com.genexus.GXProcedure;
import com.genexus.GXutil;
import com.genexus.ModelContext;

@SuppressWarnings("unchecked")
public final  class gxpl_getindexordersfromfields extends GXProcedure
{
	public gxpl_getindexordersfromfields( int remoteHandle )
	{
		super(remoteHandle, new ModelContext(gxpl_getindexordersfromfields.class), "");
	}

	public gxpl_getindexordersfromfields( int remoteHandle ,
			ModelContext context )
	{
		super(remoteHandle,context,"");
	}

	public GXBaseCollection<Sdtgxpl_IndexOrder> executeUdp( GXBaseCollection<Sdtgxpl_Field> aP0 ,
			boolean aP1 ,
			Sdtgxpl_IndexOrder[] aP2 )
	{
		this.aP3 = new GXBaseCollection[] {new GXBaseCollection()};
		execute(aP0, aP1, aP2, this.aP3);
		return aP3[0];
	}

	public void execute( GXBaseCollection<Sdtgxpl_Field> aP0 ,
			boolean aP1 ,
			Sdtgxpl_IndexOrder[] aP2 ,
			GXBaseCollection<Sdtgxpl_IndexOrder>[] aP3 )
	{
		execute_int(aP0, aP1, aP2, aP3);
	}

	private void execute_int( GXBaseCollection<Sdtgxpl_Field> aP0 ,
			boolean aP1 ,
			Sdtgxpl_IndexOrder[] aP2 ,
			GXBaseCollection<Sdtgxpl_IndexOrder>[] aP3 )
	{
		this.AV10Fields = aP0;
		this.AV11SortAscendingForced = aP1;
		this.aP2 = aP2;
		this.aP3 = aP3;
		initialize();
		privateExecute();
	}

	private void privateExecute( )
	{
		// The flag decides which branch takes each qualifying field; resetting it makes the first
		// qualifying field of this run the first order.
		AV14FirstOrderFound = false;
		AV8RemainingOrders.clear();
		AV13i = 1;
		while ( AV13i <= AV10Fields.size() )
		{
			AV9Field = ((Sdtgxpl_Field)AV10Fields.elementAt(-1+AV13i));
			// Fields with any other Visible value, or any type other than "Axis", are ignored
			// entirely.
			if ( ( ( GXutil.strcmp(AV9Field.getgxTv_Sdtgxpl_Field_Visible(), "Yes") == 0 ) || ( GXutil.strcmp(AV9Field.getgxTv_Sdtgxpl_Field_Visible(), "Always") == 0 ) ) )
			{
				if ( GXutil.strcmp(AV9Field.getgxTv_Sdtgxpl_Field_Type(), "Axis") == 0 )
				{
					if ( ( GXutil.strcmp(AV9Field.getgxTv_Sdtgxpl_Field_Order().getgxTv_Sdtgxpl_Field_Order_Type(), "None") != 0 ) || AV11SortAscendingForced )
					{
						AV15IndexOrder = new Sdtgxpl_IndexOrder(remoteHandle, context);
						AV15IndexOrder.setgxTv_Sdtgxpl_IndexOrder_Datafield( AV9Field.getgxTv_Sdtgxpl_Field_Datafield());
						AV15IndexOrder.setgxTv_Sdtgxpl_IndexOrder_Type( (GXutil.strcmp(AV9Field.getgxTv_Sdtgxpl_Field_Order().getgxTv_Sdtgxpl_Field_Order_Type(), "Descending")==0 ? "Descending" : "Ascending"));
						if ( ! AV14FirstOrderFound )
						{
							// AV15IndexOrder is created anew for each qualifying field, so later
							// fields do not alter the order kept here.
							AV12FirstOrder = AV15IndexOrder;
							AV14FirstOrderFound = true;
						}
						else
						{
							/* Remaining orders are relative to the first one, so flip them when it is descending. */
							if ( GXutil.strcmp(AV12FirstOrder.getgxTv_Sdtgxpl_IndexOrder_Type(), "Descending") == 0 )
							{
								// For example, with orders Descending, Ascending, Descending, the
								// first stays Descending and the remaining two are stored as
								// Descending and Ascending.
								AV15IndexOrder.setgxTv_Sdtgxpl_IndexOrder_Type( (GXutil.strcmp(AV15IndexOrder.getgxTv_Sdtgxpl_IndexOrder_Type(), "Ascending")==0 ? "Descending" : "Ascending"));
							}
							AV8RemainingOrders.add(AV15IndexOrder, 0);
						}
					}
				}
			}
			AV13i = (int)(AV13i+1);
		}
		cleanup();
	}

	protected void cleanup( )
	{
		this.aP2[0] = gxpl_getindexordersfromfields.this.AV12FirstOrder;
		this.aP3[0] = gxpl_getindexordersfromfields.this.AV8RemainingOrders;
		CloseOpenCursors();
		exitApp();
	}

	protected void CloseOpenCursors( )
	{
	}

	public void initialize( )
	{
		// If no field qualifies, aP2[0] receives this blank order and aP3[0] an empty list.
		AV12FirstOrder = new Sdtgxpl_IndexOrder(remoteHandle, context);
		AV8RemainingOrders = new GXBaseCollection(Sdtgxpl_IndexOrder.class, "gxpl_IndexOrder", "QueryViewerServices", remoteHandle);
		AV9Field = new Sdtgxpl_Field(remoteHandle, context);
		AV15IndexOrder = new Sdtgxpl_IndexOrder(remoteHandle, context);
		Gx_err = (short)(0);
	}

	private short Gx_err ;
	private int AV13i ;
	private boolean AV11SortAscendingForced ;
	private boolean AV14FirstOrderFound ;
	private GXBaseCollection<Sdtgxpl_Field> AV10Fields ;
	private GXBaseCollection<Sdtgxpl_IndexOrder>[] aP3 ;
	private Sdtgxpl_Field AV9Field ;
	private Sdtgxpl_IndexOrder aP2[] ;
	private Sdtgxpl_IndexOrder AV12FirstOrder ;
	private GXBaseCollection<Sdtgxpl_IndexOrder> AV8RemainingOrders ;
	private Sdtgxpl_IndexOrder AV15IndexOrder ;
}
