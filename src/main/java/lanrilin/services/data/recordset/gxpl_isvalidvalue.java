/*
 * Tests a single cell value against one filter and reports whether the filter accepts it. A null
 * cell is judged only by the filter's null-included flag. A non-null string is checked first
 * against the filter's included list, then against its excluded list, and otherwise falls back to
 * the default action. cleanup writes the answer into element zero of the caller's array.
 */
package lanrilin.services.data.recordset;

import com.genexus.GXProcedure;
import com.genexus.GXutil;
import com.genexus.ModelContext;

import lanrilin.services.Sdtgxpl_Filter;

	public final  class gxpl_isvalidvalue extends GXProcedure
	{
		public gxpl_isvalidvalue( int remoteHandle )
		{
			super( remoteHandle,  new ModelContext(gxpl_isvalidvalue.class), "" );

		}
	
		public gxpl_isvalidvalue( int remoteHandle ,
									 ModelContext context )
		{
			super( remoteHandle, context, "");
		}

		public boolean executeUdp( boolean aP0 ,
                                java.lang.String aP1 ,
									     Sdtgxpl_Filter aP2 )
		{       
			outIsValid = new boolean[] {false} ;
			execute_int(aP0, aP1, aP2, outIsValid) ;
			return outIsValid[0] ;
		}

		public void execute( boolean aP0 ,
                             java.lang.String aP1 ,
                                 Sdtgxpl_Filter aP2 ,
										   boolean[] aP3 )
		{
			execute_int(aP0, aP1, aP2, aP3);
		}

		private void execute_int( boolean aP0 ,
                                     java.lang.String aP1 ,
										    Sdtgxpl_Filter aP2 ,
											   boolean[] aP3 )
		{
			isNullValue = aP0;
			value = aP1;
			filter = aP2;
			outIsValid = aP3;
			initialize();
			privateExecute();
		}

		private void privateExecute( )
		{
			// Branch order matters: a value present in both lists is accepted, because the
			// included test runs first.
			if ( isNullValue )
			{
				isValidValue = filter.getgxTv_Sdtgxpl_Filter_Nullincluded();
			}
			else if ( filter.getgxTv_Sdtgxpl_Filter_Notnullvalues().getgxTv_Sdtgxpl_Filter_NotNullValues_Included().indexof(value)>0 )
			{
				isValidValue = true;
			}
			else if ( filter.getgxTv_Sdtgxpl_Filter_Notnullvalues().getgxTv_Sdtgxpl_Filter_NotNullValues_Excluded().indexof(value)>0 )
			{
				isValidValue = false;
			}
			else
			{
				// Only the exact text "Include" accepts the value; any other default action
				// rejects it.
				isValidValue = GXutil.strcmp(filter.getgxTv_Sdtgxpl_Filter_Notnullvalues().getgxTv_Sdtgxpl_Filter_NotNullValues_Defaultaction(), "Include")==0;
			}
			cleanup();
		}

		protected void cleanup( )
		{
			this.outIsValid[0] = isValidValue;
			CloseOpenCursors();
			exitApp();
		}

		protected void CloseOpenCursors( )
		{
		}

		public void initialize( )
		{
			errorCode = 0;
		}

		private short errorCode ;
		private java.lang.String value ;
		private boolean isNullValue ;
		private boolean isValidValue ;
		private boolean[] outIsValid ;
		private Sdtgxpl_Filter filter ;
	}
